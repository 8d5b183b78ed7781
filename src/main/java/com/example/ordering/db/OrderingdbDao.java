/*
 * Keeps a local SQLite cart of dishes in one table of ordering.db, created the first time the
 * database is opened. find looks a dish up by dish id together with shop id, and save inserts a
 * dish with quantity 1. Each call opens and closes its own database handle, so no connection is
 * held between calls.
 */
package com.example.ordering.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.example.ordering.bean.OrderingMenuOneBean;

/**
 * 手机订餐 -- 点菜购物车数据库
 */
public class OrderingdbDao {

	private SQLiteOpenHelper helper;

	public OrderingdbDao(Context context) {
		// Version 1 with an empty onUpgrade: raising the version alone would leave the existing
		// table unchanged.
		helper = new SQLiteOpenHelper(context, "ordering.db", null, 1) {

			@Override
			public void onCreate(SQLiteDatabase db) {
				db.execSQL("create table orderingcar (id varchar(20), shopid varchar(20),"
						+ " name varchar(50), price varchar(20), image varchar(200), num integer)");
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion,
					int newVersion) {
			}
		};
	}

	/**
	 * 该店铺的菜是否已在购物车中
	 */
	public boolean find(String id, String shopId) {
		SQLiteDatabase db = helper.getReadableDatabase();
		Cursor cursor = db.rawQuery(
				"select id from orderingcar where id=? and shopid=?",
				new String[] { id, shopId });
		// True when at least one row matches both id and shopid; an empty cursor gives false.
		boolean result = cursor.moveToNext();
		cursor.close();
		db.close();
		return result;
	}

	/**
	 * 加入购物车，数量为1
	 */
	public void save(OrderingMenuOneBean bean) {
		SQLiteDatabase db = helper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("id", bean.getId());
		values.put("shopid", bean.getShopId());
		values.put("name", bean.getName());
		values.put("price", bean.getPrice());
		values.put("image", bean.getImage());
		// New rows always start at quantity 1.
		values.put("num", 1);
		// The table has no unique key, so saving the same id and shop twice adds a second row
		// rather than raising num.
		db.insert("orderingcar", null, values);
		db.close();
	}
}
