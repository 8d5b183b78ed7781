/*
 * Checks what each content module shows and how its rows behave by rendering screens into short
 * strings. show opens a module and optionally taps a category. shape describes the visible tabs
 * plus either the item list (kind, banner count, summary) or the category view. summary renders
 * the wrapped adapter's rows as count, first..last title and whether the first row has an image.
 * tap, itemList and loadMore find and drive views by text or type, each waiting for the load that
 * follows.
 */
package com.dradatro.app.advancedA72132;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dradatro.app.advancedA72132.bean.PclassBean;
import com.dradatro.app.advancedA72132.define.view.XListView;
import com.dradatro.app.advancedA72132.fragment.MiddleFragment;
import com.dradatro.app.advancedA72132.libs.PbXListView;
import com.dradatro.app.advancedA72132.view.MyImagViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** News, product and image modules: what each branch builds, more pages, rows opening their details. */
public class ContentTest extends AppTestBase {

	/** Opens the module, then (if given) taps that category; the shapes of the screens shown. */
	String show(int module, String category) {
		openModule(module);
		String s = shape();
		// With no category only the first screen is described, so the string has no " > " parts.
		if (category != null) {
			tap(category);
			s += " > " + category + " > " + shape();
		}
		return s;
	}

	@Test
	public void eachModuleShowsItsBranchAndCategoriesOpenTheirItems() {
		// Read as: tabs shown, an XListView whose banner header holds 2 banners, 10 rows from
		// 公司动态1 to 公司动态10, and a first row with an image.
		assertEquals("tabs[公司动态, 行业资讯] XListView banners:2 10 公司动态1..公司动态10 img", show(0, null));
		assertEquals("tabs[国内新闻, 国际新闻] GridView[财经, 科技] > 财经 > tabs[国内新闻, 国际新闻] XListView 2 股市小幅上涨..央行发布报告 text",
				show(1, "财经"));
		assertEquals("ListView[企业专题, 周年庆, 展会专题] > 周年庆 > tabs[企业专题, 展会专题] PbXListView 2 十周年庆典..员工风采",
				show(2, "周年庆"));
		assertEquals("tabs[家电, 数码] ListView[冰箱, 洗衣机] > 冰箱 > tabs[家电, 数码] XListView 10 双门冰箱..冰箱10 img",
				show(3, "冰箱"));
		assertEquals("GridView[服装, 男装, 鞋包, 女鞋] > 男装 > tabs[服装, 鞋包] PbXListView 2 纯棉衬衫..休闲夹克", show(4, "男装"));
		assertEquals("XListView banners:1 3 空气净化器..电动牙刷 img", show(5, null));
		assertEquals("gallery:4 > 山水 > tabs[风景, 人物] XListView 2 黄山云海..桂林山水 img", show(6, "山水"));
		tap("人物");// 人物标签页是它的子分类，点开列出其图片
		tap("肖像");
		// After the two taps the list shows the chosen sub-class's two images while the tabs stay
		// those of the gallery module.
		assertEquals("tabs[风景, 人物] XListView 2 工匠..笑容 img", shape());
		assertEquals("tabs[精选, 壁纸] PbXListView 10 精选1..精选10", show(7, null));
	}

	@Test
	public void switchingTabsLoadsThatTabOnce() {
		openModule(0);
		tap("行业资讯");
		// The second tab's list exists only after its tab is tapped; lists() reports "" for pages
		// without an XListView.
		assertEquals(Arrays.asList("10 公司动态1..公司动态10 img", "3 家电市场回暖..行业展会开幕 img"), lists());
		tap("公司动态");
		tap("行业资讯");
		// After switching back and forth there are still two XListViews, one per tab, so returning
		// to a tab reuses its list instead of adding another.
		assertEquals(2, all(content().getView(), XListView.class).size());
	}

	@Test
	public void loadMoreAppendsTheNextPageUntilThereIsNoMore() {
		// 列表、瀑布流；选中的子分类翻它自己的页（冰箱，不是所在标签家电）
		String[][] paths = { { "0", null, "12 公司动态1..公司动态12 img" }, { "7", null, "11 精选1..精选11" },
				{ "3", "冰箱", "13 双门冰箱..冰箱13 img" } };
		for (String[] path : paths) {
			show(Integer.parseInt(path[0]), path[1]);
			// Clearing toasts first means lastToast is null unless the load-more click itself
			// raised one.
			ShadowToast.reset();
			ListView list = itemList();
			// The first load adds a page (module 0: 10 + 2 = 12 rows); the second finds nothing,
			// shows the no-more toast and leaves the summary unchanged.
			loadMore(list);
			assertEquals(null, lastToast());
			assertEquals(path[2], summary(list));
			loadMore(list);
			assertEquals("没有更多了！", lastToast());
			assertEquals(path[2], summary(list));
		}
	}

	@Test
	public void rowsOpenTheirDetailsPastTheHeaders() {
		// 新闻列表（轮播图下）、新闻瀑布流、产品列表、产品列表（轮播图下）、产品瀑布流
		detail(0, null, 0, NewsDetailActivity.class, "公司动态1", "公司动态1正文。");
		detail(2, "周年庆", 1, NewsDetailActivity.class, "员工风采", "优秀员工表彰。");
		detail(3, "冰箱", 1, ProductInfoActivity.class, "迷你冰箱", "￥899");
		detail(5, null, 0, ProductInfoActivity.class, "空气净化器", "￥1599");
		detail(4, "男装", 0, ProductInfoActivity.class, "纯棉衬衫", "￥199");
	}

	/** Clicks that row (its list position counts the headers) and follows the screen it starts. */
	void detail(int module, String category, int row, Class<? extends Activity> screen, String... shown) {
		show(module, category);
		ListView list = itemList();
		// Positions given to clickItem count header views such as the banner, so the data row
		// index is offset by getHeaderViewsCount.
		clickItem(list, list.getHeaderViewsCount() + row);
		Intent intent = nextStarted();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		// The detail screen is launched from the captured intent, so its texts reflect the extras
		// the row put into it.
		assertEquals(Arrays.asList(shown), texts(launch(screen, intent).getWindow().getDecorView()));
	}

	void loadMore(ListView list) {
		ListAdapter a = list.getAdapter();
		// The last adapter position is the footer; building its view and clicking it asks for the
		// next page.
		a.getView(a.getCount() - 1, null, list).performClick();// “加载更多”底部
		waitForLoad();
	}

	ListView itemList() {
		for (ListView l : all(content().getView(), ListView.class)) {
			// Only XListView and PbXListView count as item lists; a plain ListView on screen holds
			// categories.
			if (l instanceof XListView || l instanceof PbXListView) {
				return l;
			}
		}
		throw new AssertionError("no item list");
	}

	/** Summaries of the item lists on the pager's pages ("" for a page not loaded). */
	List<String> lists() {
		List<String> out = new ArrayList<>();
		ViewPager pager = ((MiddleFragment) content()).mPager;
		for (int i = 0; i < pager.getChildCount(); i++) {
			List<XListView> l = all(pager.getChildAt(i), XListView.class);
			// One entry per created pager child, summarising the first XListView inside it.
			out.add(l.isEmpty() ? "" : summary(l.get(0)));
		}
		return out;
	}

	/** Tabs, then the item list (kind, banners, rows) or the category view shown. */
	String shape() {
		View root = content().getView();
		// tabs is a static field of MiddleFragment; its texts are listed only while it is visible.
		String s = MiddleFragment.tabs.getVisibility() == View.VISIBLE ? "tabs" + texts(MiddleFragment.tabs) + " " : "";
		for (ListView l : all(root, ListView.class)) {
			if (l instanceof XListView || l instanceof PbXListView) {
				// More than one header means the header at position 1 is a MyImagViewPager, whose
				// adapter count is the number of banners.
				if (l.getHeaderViewsCount() > 1) {
					s += l.getClass().getSimpleName() + " banners:"
							+ ((MyImagViewPager) l.getAdapter().getView(1, null, l)).getAdapter().getCount() + " ";
				} else {
					s += l.getClass().getSimpleName() + " ";
				}
				return s + summary(l);
			}
		}
		// Without an item list the screen shows categories; if no AbsListView is present either,
		// the gallery ViewPager's page count is reported.
		AbsListView classes = first(root, AbsListView.class);
		if (classes == null) {
			return s + "gallery:" + first(root, ViewPager.class).getAdapter().getCount();
		}
		List<String> names = new ArrayList<>();
		for (int i = 0; i < classes.getCount(); i++) {
			names.add(((PclassBean) classes.getItemAtPosition(i)).getClassName());
		}
		return s + classes.getClass().getSimpleName() + names;
	}

	/** Row count, first..last title; news, product and image rows say whether the first shows its image. */
	String summary(ListView list) {
		// Unwrapping the HeaderViewListAdapter leaves only data rows, so headers and footer are
		// neither counted nor titled; at least one row is needed, since titles.get(0) throws
		// otherwise.
		ListAdapter a = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
		List<String> titles = new ArrayList<>();
		for (int i = 0; i < a.getCount(); i++) {
			// A row's title is its first text in view order.
			titles.add(texts(a.getView(i, null, list)).get(0));
		}
		View row = a.getView(0, null, list);
		String s = titles.size() + " " + titles.get(0) + ".." + titles.get(titles.size() - 1);
		// Rows without either layout id get no img/text suffix, as in the image module's
		// PbXListView.
		if (row.findViewById(R.id.rl_contentstyle) == null && row.findViewById(R.id.ll_product) == null) {
			return s;
		}
		return s + (first(row, ImageView.class) != null ? " img" : " text");
	}

	/** Taps the shown tab or category with that text. */
	void tap(String text) {
		waitFor(text, () -> shown(text) != null);
		View v = shown(text);
		// Climbs from the label to the nearest ancestor that has a click listener or sits directly
		// in an AdapterView.
		while (!v.hasOnClickListeners() && !(v.getParent() instanceof AdapterView)) {
			v = (View) v.getParent();
		}
		if (v.getParent() instanceof AdapterView) {
			AdapterView<?> parent = (AdapterView<?>) v.getParent();
			// A row inside an AdapterView is clicked by position through clickItem so the adapter
			// view's item click handling runs.
			clickItem(parent, parent.getPositionForView(v));
		} else {
			v.performClick();
		}
		waitForLoad();
	}

	TextView shown(String text) {
		// Returns the first exact match in the order all() yields; null lets tap's waitFor poll
		// until the text appears.
		for (TextView t : all(content().getView(), TextView.class)) {
			if (t.getText().toString().equals(text)) {
				return t;
			}
		}
		return null;
	}
}
