/*
 * Keeps cart rows in a local SQLite table, one row per item and user. find checks whether a row
 * exists and save inserts one. save does not check for duplicates itself, so find is how a second
 * row is avoided.
 */
package com.dradatro.shopping.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 购物车数据库
 */
public class ShoppingCarDBDao {
	private static final String TABLE = "shoppingcar";
	private SQLiteOpenHelper helper;

	public ShoppingCarDBDao(Context context) {
		// The database file is created on first access, and onCreate then builds the table at
		// version 1.
		helper = new SQLiteOpenHelper(context, "shoppingcar.db", null, 1) {
			@Override
			public void onCreate(SQLiteDatabase db) {
				// money is stored as text, while count and allcount are integers.
				db.execSQL("create table " + TABLE + " (id integer primary key autoincrement, shopping_id text, url text, title text, money text, count integer, allcount integer, userid text)");
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			}
		};
	}

	/** 该用户的购物车里是否已有此商品 */
	public boolean find(String shopping_id, String userId) {
		Cursor cursor = helper.getReadableDatabase().query(TABLE, null, "shopping_id=? and userid=?", new String[] { shopping_id, userId }, null, null, null);
		// Returns true when at least one row matches both ids.
		boolean result = cursor.moveToNext();
		cursor.close();
		return result;
	}

	/** 加入购物车 */
	public void save(String shopping_id, String url, String title, String money, int count, int allcount, String userId) {
		ContentValues values = new ContentValues();
		values.put("shopping_id", shopping_id);
		values.put("url", url);
		values.put("title", title);
		values.put("money", money);
		values.put("count", count);
		values.put("allcount", allcount);
		values.put("userid", userId);
		helper.getWritableDatabase().insert(TABLE, null, values);
	}
}
