/*
 * Robolectric tests of the shopping screens that openModule opens under the numbers 11, 12, 13 and
 * 15: the goods list and its paging, prices in rows whose views get recycled, adding goods to the
 * cart, sub-class tabs, layered classes leading to a goods list, the groupon list and the filter
 * popup. Views are found by the text they show, so every expectation is tied to the exact names
 * and prices the app receives. Cart entries are checked in the database through ShoppingCarDBDao,
 * by goods id and member id.
 */
package com.dradatro.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Paint;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dradatro.app.advancedA72132.AppTestBase;
import com.dradatro.app.advancedA72132.R;
import com.dradatro.app.advancedA72132.define.view.XListView;
import com.dradatro.app.advancedA72132.libs.PbXListView;
import com.dradatro.shopping.db.ShoppingCarDBDao;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ShopTest extends AppTestBase {

	private View page() {
		return content().getView();
	}

	/** 文字为 text 的可见控件 */
	private TextView text(View root, String text) {
		// Takes the first TextView, in the order all() yields them, whose whole text equals text
		// exactly; when none does, the error lists every text under root so the mismatch shows.
		for (TextView t : all(root, TextView.class)) {
			if (t.getText().toString().equals(text)) {
				return t;
			}
		}
		throw new AssertionError("no " + text + " in " + texts(root));
	}

	/** 滚到底部，点“加载更多” */
	private void loadMore(ListView list) {
		// A ListView's count includes its header and footer rows, so with one footer this is the
		// last goods row, and selecting it scrolls far enough for the footer to be laid out.
		list.setSelection(list.getCount() - 2);// 最后一件商品
		waitFor("footer", () -> texts(list).contains("加载更多"));
		text(list, "加载更多").performClick();
		waitForLoad();
	}

	private int goodsCount(ListView list) {
		// The wrapped adapter counts goods only, without header or footer rows; the cast needs the
		// list to have a header or footer, since only then does ListView wrap its adapter.
		return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
	}

	private View row(String goods) {
		// The row is the name's direct parent, so the cart button that addToCart looks for must
		// sit inside that same parent.
		return (View) text(page(), goods).getParent();
	}

	/** 点击商品名所在行的“加入购物车” */
	private void addToCart(String goods) {
		row(goods).findViewById(R.id.main_item_img_shop).performClick();
	}

	private void clickClass(String name) {
		AdapterView<?> list = first(page(), AdapterView.class);
		for (int i = 0; i < list.getCount(); i++) {
			// A null convertView makes getView build a fresh row for each position, so items that
			// are off screen are searched too.
			View v = list.getAdapter().getView(i, null, list);
			if (texts(v).contains(name)) {
				clickItem(list, i);
				waitForLoad();
				return;
			}
		}
		throw new AssertionError("no class " + name);
	}

	@Test
	public void shopListsGoodsAndLoadsMorePages() {
		openModule(11);
		XListView list = first(page(), XListView.class);
		// Each goods row reads name, price, overseas price, market price, then the cart button.
		assertEquals(List.of("保温杯", "￥59.90", "$9.00", "￥69.00", "加入购物车"), texts(list).subList(0, 5));
		TextView market = text(list, "￥69.00");
		assertTrue((market.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
		assertEquals(10, goodsCount(list));
		loadMore(list);
		// The second page brought 2 more goods, 10 + 2 = 12; the next request finds none, shows
		// the toast and leaves the count at 12.
		assertEquals(12, goodsCount(list));
		loadMore(list);
		assertEquals("没有更多了！", lastToast());
		assertEquals(12, goodsCount(list));
		assertTrue(texts(list).contains("收纳盒"));
	}

	@Test
	public void overseaGoodHidesOnlyItsOwnPrice() {
		openModule(11);
		XListView list = first(page(), XListView.class);
		for (int p = 1; p <= 8; p++) {// 逐行下滚，行视图被复用
			list.setSelection(p);
			waitFor("row " + p, () -> true);
			if (p == 6) {
				// At position 6 the first visible row is the imported coffee beans, which still
				// show both the overseas and the market price.
				assertEquals(List.of("进口咖啡豆", "$14.80", "￥100.00"), texts(list).subList(0, 3));
				// 雨伞无库存数、无市场价：只有它那一行不显示市场价
				assertEquals(List.of("雨伞", "￥49.00", "$7.40", "加入购物车"), texts(row("雨伞")));
			}
		}
		List<String> texts = texts(list);
		// The text right after a name is that goods' price.
		assertEquals("￥19.90", texts.get(texts.indexOf("鼠标垫") + 1));
		list.setSelection(1);// 回到顶部：雨伞那一行的视图给了别的商品
		waitFor("top", () -> texts(list).get(0).equals("保温杯"));
		// The view that showed the umbrella now serves the top goods, and the market price is
		// shown in it again.
		assertEquals(List.of("保温杯", "￥59.90", "$9.00", "￥69.00", "加入购物车"), texts(list).subList(0, 5));
	}

	@Test
	public void addToCartStoresOnceAndRefusesSoldOut() {
		// The DAO reads the cart database the app writes; member id 0 is what a visitor who has
		// not logged in is stored under.
		ShoppingCarDBDao dao = new ShoppingCarDBDao(main);
		openModule(11);
		addToCart("保温杯");
		assertEquals("成功加入购物车", lastToast());
		assertTrue(dao.find("701", "0"));
		// The same goods a second time is refused with a toast.
		addToCart("保温杯");
		assertEquals("购物车已存在", lastToast());
		// The 特价 tab loads another goods list, which holds the sold-out goods 714.
		text(page(), "特价").performClick();
		waitForLoad();
		addToCart("特价抱枕");
		assertEquals("库存中已售完该商品", lastToast());
		assertFalse(dao.find("714", "0"));
	}

	@Test
	public void addToCartStoresForLoggedInUser() {
		// After login the cart entry is stored under member 1001 and not under 0.
		login("test", "123456");
		openModule(11);
		addToCart("保温杯");
		assertEquals("成功加入购物车", lastToast());
		ShoppingCarDBDao dao = new ShoppingCarDBDao(main);
		assertTrue(dao.find("701", "1001"));
		assertFalse(dao.find("701", "0"));
	}

	@Test
	public void tabOfSubClassesIsLoadedOnce() {
		openModule(15);
		text(page(), "卫浴").performClick();
		waitForLoad();
		text(page(), "厨房").performClick();
		waitForLoad();
		text(page(), "卫浴").performClick();
		waitForLoad();
		// Three tab clicks leave only two GridViews, so going back to 卫浴 reuses its grid, and both
		// tabs' sub-classes stay in the page.
		assertEquals(2, all(page(), GridView.class).size());
		assertTrue(texts(page()).containsAll(List.of("锅具", "毛巾")));
	}

	@Test
	public void layeredClassesLeadToWaterfall() {
		openModule(12);
		// Module 12 first lists top classes; clicking one shows its sub-classes, and clicking a
		// sub-class opens the goods list.
		assertEquals(List.of("礼品", "茶叶", "家居", "厨具"), texts(first(page(), ListView.class)));
		clickClass("茶叶");
		assertEquals(List.of("绿茶"), texts(first(page(), ListView.class)));
		clickClass("绿茶");
		PbXListView list = first(page(), PbXListView.class);
		assertEquals(List.of("明前龙井", "￥388.00", "$58.00"), texts(list).subList(0, 3));
		// Two goods; goodsCount leaves out the list's header row.
		assertEquals(2, goodsCount(list));
	}

	@Test
	public void grouponListsGoodsWithJoined() {
		openModule(13);
		// Module 13 opens on a GridView of groupon classes.
		assertTrue(first(page(), GridView.class) != null);
		clickClass("美食团");
		XListView list = first(page(), XListView.class);
		// Groupon rows carry one more number between the market price and the cart button, 326 for
		// the first goods and 158 for another.
		assertEquals(List.of("火锅双人餐", "￥128.00", "$19.00", "￥200.00", "326", "加入购物车"), texts(list).subList(0, 6));
		assertTrue(texts(list).contains("158"));
	}

	@Test
	public void filterButtonShowsDistances() {
		openModule(11);
		page().findViewById(R.id.filterbtn).performClick();
		// Robolectric's shadow of the application gives the popup window shown last.
		PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(pop.isShowing());
		// The distances are polled, as the popup's content may fill in after it shows.
		waitFor("distances", () -> texts(pop.getContentView()).equals(List.of("500米", "1000米", "2000米", "5000米")));
	}
}
