/*
 * Drives the category-style modules through AppTestBase helpers. Each test opens a module by
 * position, finds the shown AdapterView or ViewPager holding PclassBean categories and checks
 * their order. It then clicks one and checks which fragment replaces the content and which item
 * titles it shows. names reads class names from any adapter view, viewWith picks the one
 * containing a given name among all views of a type, and clickClass turns a name into a position
 * and waits for loading. tab reads the current page of MiddleFragment's pager, so it only works
 * while the content is a MiddleFragment.
 */
package com.dradatro.app.advancedA72132;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.dradatro.app.advancedA72132.bean.PclassBean;
import com.dradatro.app.advancedA72132.fragment.ImageFragment;
import com.dradatro.app.advancedA72132.fragment.MiddleFragment;
import com.dradatro.app.advancedA72132.fragment.NewsFragment;
import com.dradatro.app.advancedA72132.fragment.ProductFragment;
import com.dradatro.shopping.ShoppingFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Category views: which classes they show (SON / PARENT) and what a click opens. */
public class ClassStyleTest extends AppTestBase {

	/** Class names an adapter view holds. */
	static List<String> names(AdapterView<?> v) {
		List<String> out = new ArrayList<>();
		for (int i = 0; i < v.getCount(); i++) {
			// Every item is cast to PclassBean, so calling this on a view holding other item types
			// throws ClassCastException; viewWith checks the first item before calling it.
			out.add(((PclassBean) v.getItemAtPosition(i)).getClassName());
		}
		return out;
	}

	/** The shown adapter view of that type whose classes include name. */
	<T extends AdapterView<?>> T viewWith(Class<T> type, String name) {
		// Several adapter views of one type can be on screen at once, for example one grid per tab
		// page, so the first found is not enough; the match is the first whose items contain name.
		for (T v : all(content().getView(), type)) {
			// Skipping views with no adapter, no items or a non-category first item keeps names
			// from failing on them.
			if (v.getAdapter() != null && v.getCount() > 0
					&& v.getItemAtPosition(0) instanceof PclassBean && names(v).contains(name)) {
				return v;
			}
		}
		throw new AssertionError("no " + type.getSimpleName() + " with " + name);
	}

	void clickClass(AdapterView<?> v, String name) {
		// The name must be present in the view, since indexOf gives -1 for a missing one.
		clickItem(v, names(v).indexOf(name));
		// The next screen loads after the click; waiting lets content() and texts() see it.
		waitForLoad();
	}

	int tab() {
		return ((MiddleFragment) content()).mPager.getCurrentItem();
	}

	@Test
	public void sonGridShowsSubClassesOfEachTabAndOpensNews() {
		openModule(1);// 新闻中心 STC02
		assertEquals(Arrays.asList("财经", "科技"), names(viewWith(GridView.class, "财经")));
		((ViewGroup) MiddleFragment.tabs.getChildAt(0)).getChildAt(1).performClick();
		waitForLoad();
		GridView second = viewWith(GridView.class, "体育");
		assertEquals(Arrays.asList("体育"), names(second));
		clickClass(second, "体育");
		assertTrue(content() instanceof NewsFragment);
		// The news list opened from a sub-class stays on the tab it was picked from, index 1.
		assertEquals(1, tab());
		assertTrue(texts(content().getView()).contains("足球联赛开幕"));
	}

	@Test
	public void sonListWithImagesOpensProducts() {
		openModule(3);// 产品展示 STC01
		ListView list = viewWith(ListView.class, "冰箱");
		assertEquals(Arrays.asList("冰箱", "洗衣机"), names(list));
		assertTrue(first(list, ImageView.class) != null);
		clickClass(list, "洗衣机");
		assertTrue(content() instanceof ProductFragment);
		assertTrue(texts(content().getView()).contains("滚筒洗衣机"));
	}

	@Test
	public void parentTextListShowsTopClassesEachWithChildren() {
		openModule(2);// 新闻专题 STC03
		ListView list = viewWith(ListView.class, "周年庆");
		assertEquals(Arrays.asList("企业专题", "周年庆", "展会专题"), names(list));
		// This text list has no ImageView at all, unlike the product list above.
		assertEquals(null, first(list, ImageView.class));
		clickClass(list, "周年庆");
		assertTrue(content() instanceof NewsFragment);
		assertTrue(texts(content().getView()).contains("十周年庆典"));
	}

	@Test
	public void parentGridOpensChildOnTabOfItsTopClass() {
		openModule(4);// 产品中心 STC04
		GridView grid = viewWith(GridView.class, "女鞋");
		assertEquals(Arrays.asList("服装", "男装", "鞋包", "女鞋"), names(grid));
		clickClass(grid, "女鞋");
		assertTrue(content() instanceof ProductFragment);
		// The grid lists top classes and their children in one sequence; 女鞋 follows 鞋包, the second
		// top class, so the opened list is on tab 1.
		assertEquals(1, tab());
		assertTrue(texts(content().getView()).contains("进口高跟鞋"));
	}

	@Test
	public void galleryNamesChosenClassAndGoesDownALevel() {
		openModule(6);// 图片展示 STC05：分类页的 pager 隐藏，显示的是画廊
		ViewPager gallery = first(content().getView(), ViewPager.class);
		assertEquals(4, gallery.getAdapter().getCount());
		assertEquals("风景", MiddleFragment.tv_title.getText().toString());
		// Index 2 is the third of the four gallery pages, whose name then appears in the title
		// bar.
		gallery.setCurrentItem(2);// 风景 山水 人物 肖像
		// ViewPager creates pages around the current item, so the page must be waited for before
		// it can be found or clicked.
		waitFor("page", () -> page(gallery, "人物") != null);
		assertEquals("人物", MiddleFragment.tv_title.getText().toString());
		page(gallery, "人物").performClick();
		waitForLoad();
		assertTrue(content() instanceof ImageFragment);
		ViewPager next = first(content().getView(), ViewPager.class);
		assertEquals(1, next.getAdapter().getCount());
		waitFor("page", () -> page(next, "肖像") != null);
		page(next, "肖像").performClick();
		waitForLoad();
		assertTrue(texts(content().getView()).contains("工匠"));
	}

	/**
	 * Searches only the pager's created children, so it returns null for pages not yet built;
	 * callers poll it through waitFor.
	 */
	View page(ViewPager pager, String name) {
		for (int i = 0; i < pager.getChildCount(); i++) {
			if (texts(pager.getChildAt(i)).contains(name)) {
				return pager.getChildAt(i);
			}
		}
		return null;
	}

	@Test
	public void layeredListReachesThirdLevel() {
		openModule(12);// 精品商城 STC07
		ListView list = viewWith(ListView.class, "茶叶");
		assertEquals(Arrays.asList("礼品", "茶叶", "家居", "厨具"), names(list));
		clickClass(list, "茶叶");
		assertTrue(content() instanceof ShoppingFragment);
		// The third level is again a ListView inside ShoppingFragment, found by one of its class
		// names.
		ListView third = viewWith(ListView.class, "绿茶");
		assertEquals(Arrays.asList("绿茶"), names(third));
		clickClass(third, "绿茶");
		assertTrue(texts(content().getView()).contains("明前龙井"));
	}
}
