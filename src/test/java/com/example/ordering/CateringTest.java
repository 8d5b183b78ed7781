/*
 * Robolectric tests of the catering module, opened as module 14: the shop list, the menu screen
 * started from a shop row, switching dish classes, the cart mark on dishes, and the info and
 * telephone buttons, including a shop without a phone and a closed shop. openShops must run first
 * in each test, since it sets shops and waits until three shop rows are laid out. Each activity a
 * click starts is read as an intent with nextStarted() and then launched from it, so both the
 * intent and the screen can be checked.
 */
package com.example.ordering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dradatro.app.advancedA72132.AppTestBase;
import com.dradatro.app.advancedA72132.R;
import com.example.ordering.activity.OrderingMenuActivity;
import com.example.ordering.activity.TelOrderingActivity;
import com.example.ordering.fragment.OrderingShopFragment;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** 餐饮模块 — 店铺列表、菜谱、购物车标记、详情和电话订餐 */
public class CateringTest extends AppTestBase {

	private ListView shops;

	/**
	 * Waits until the list has more than i children and returns child i, a laid-out row, which is
	 * adapter position i only while the list is scrolled to the top.
	 */
	private View row(ListView list, int i) {
		waitFor("row " + i, () -> list.getChildCount() > i);
		return list.getChildAt(i);
	}

	private void openShops() {
		openModule(14);
		shops = first(((OrderingShopFragment) content()).getView(), ListView.class);
		row(shops, 2);
	}

	private int cartMark(ListView dishes, int i) {
		// Reads which drawable resource the cart button's background was made from, so the mark
		// can be compared with cater_carin or cater_carup.
		return shadowOf(row(dishes, i).findViewById(R.id.imageButton_shopping_cart).getBackground()).getCreatedFromResId();
	}

	@Test
	public void shopListMenuAndCart() {
		openShops();
		assertEquals("餐饮", ((TextView) main.findViewById(R.id.conn_tv_title)).getText().toString());
		List<String> t = texts(shops);
		assertTrue(t.toString(), t.containsAll(Arrays.asList("川味小馆", "地区:深圳南山区", "营业中", "湘菜馆", "地区:长沙岳麓区", "暂停营业")));

		row(shops, 0).findViewById(R.id.ordershop_linearlayout1).performClick();
		Intent open = nextStarted();
		// The intent is kept so that the same shop's menu can be launched a second time further
		// down.
		OrderingMenuActivity menu = launch(OrderingMenuActivity.class, open);
		ListView classes = (ListView) menu.findViewById(R.id.cater_menu_leftlist);
		ListView dishes = (ListView) menu.findViewById(R.id.cater_menu_rightlist);
		row(classes, 1);
		assertEquals(Arrays.asList("热菜", "凉菜"), texts(classes));
		// The selected class is drawn black and the others white; clicking class 1 swaps the
		// colours below.
		assertEquals(Color.BLACK, ((TextView) row(classes, 0)).getCurrentTextColor());
		assertTrue(texts(dishes).containsAll(Arrays.asList("宫保鸡丁", "28", "麻婆豆腐", "18")));

		clickItem(classes, 1);
		waitForLoad();
		assertEquals(Color.WHITE, ((TextView) row(classes, 0)).getCurrentTextColor());
		assertEquals(Color.BLACK, ((TextView) row(classes, 1)).getCurrentTextColor());
		assertEquals(Arrays.asList("拍黄瓜", "12", "口水鸡", "32"), texts(dishes));
		assertEquals(R.drawable.cater_carin, cartMark(dishes, 1));

		// A one-element array lets the anonymous observer count changes in a local the test can
		// read.
		int[] changes = {0};
		dishes.getAdapter().registerDataSetObserver(new DataSetObserver() {
			@Override
			public void onChanged() {
				changes[0]++;
			}
		});
		// Clicking dish 1 changes its own mark and leaves dish 0 as it was.
		clickItem(dishes, 1);
		assertEquals(R.drawable.cater_carup, cartMark(dishes, 1));
		assertEquals(R.drawable.cater_carin, cartMark(dishes, 0));
		assertEquals(1, changes[0]);// 只有点菜这一次刷新，画行时不再刷新

		// 重新进入该店铺菜谱，已点的菜仍有标记
		menu = launch(OrderingMenuActivity.class, open);
		classes = (ListView) menu.findViewById(R.id.cater_menu_leftlist);
		// The relaunched menu is switched to class 1 again so the dish ordered before is on
		// screen.
		clickItem(classes, 1);
		waitForLoad();
		assertEquals(R.drawable.cater_carup, cartMark((ListView) menu.findViewById(R.id.cater_menu_rightlist), 1));
	}

	@Test
	public void shopButtons() {
		openShops();
		row(shops, 0).findViewById(R.id.text_shopInfo).performClick();
		OrderingMenuActivity intro = launch(OrderingMenuActivity.class, nextStarted());
		// Shop 0's info button opens OrderingMenuActivity as well, whose window then shows only
		// name, address, phone and description.
		assertEquals(Arrays.asList("川味小馆", "地址：科技园路1号", "电话：0755-88880001", "正宗川菜，麻辣鲜香。"),
				texts(intro.getWindow().getDecorView()));

		row(shops, 0).findViewById(R.id.text_telordering).performClick();
		TelOrderingActivity tel = launch(TelOrderingActivity.class, nextStarted());
		assertTrue(texts(tel.getWindow().getDecorView()).contains("0755-88880001"));
		tel.findViewById(R.id.cater_tel_call).performClick();
		Intent dial = nextStarted();
		// The call button starts a dial action with the shop's number as a tel: URI, so nothing is
		// dialled.
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:0755-88880001", dial.getDataString());

		row(shops, 1).findViewById(R.id.text_telordering).performClick();
		// Shop 1 has no phone: no activity starts and a toast says so.
		assertNull(nextStarted());
		assertEquals("抱歉，当前店铺没有电话", lastToast());

		// 暂停营业的店铺：按钮无反应
		ShadowToast.reset();
		// Row 2 is the shop listed as 暂停营业.
		View closed = row(shops, 2);
		closed.findViewById(R.id.ordershop_linearlayout1).performClick();
		closed.findViewById(R.id.text_shopInfo).performClick();
		closed.findViewById(R.id.text_telordering).performClick();
		assertNull(nextStarted());
		assertEquals(0, ShadowToast.shownToastCount());
	}
}
