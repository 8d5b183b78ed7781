/*
 * Covers the member modules and a member's page. Tests check a member list with paging,
 * sub-classes on tabs, and a class list leading to members. They then open MemBerGroupActivity,
 * which shows either product classes or the products directly. openMember clicks a row, checks
 * that the captured intent targets MemBerGroupActivity and launches it with that intent, so the
 * new activity sees the same extras. groupContent reads whatever fragment currently fills its
 * content_frame, which changes as classes are clicked.
 */
package com.dradatro.app.advancedA72132;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dradatro.app.advancedA72132.bean.MemberListBean;
import com.dradatro.app.advancedA72132.bean.ProducListBean;
import com.dradatro.app.advancedA72132.define.view.XListView;
import com.dradatro.app.advancedA72132.fragment.MemBerFragment;
import com.dradatro.app.advancedA72132.fragment.MemBerListFragment;
import com.dradatro.app.advancedA72132.fragment.MiddleFragment;
import com.dradatro.app.advancedA72132.tool.Info;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The member modules, a member's page (MemBerGroupActivity) and their products. */
public class MemberTest extends AppTestBase {

	/** Data rows of an XListView (less its header and footer). */
	static int rows(ListView list) {
		// getCount includes header and footer views, so both are subtracted; for example 12
		// counted items with one header and one footer give 10 rows.
		return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
	}

	/** Follows a click on the member row at that list position to the member's page. */
	MemBerGroupActivity openMember(ListView members, int position) {
		clickItem(members, position);
		Intent intent = nextStarted();
		assertEquals(MemBerGroupActivity.class.getName(), intent.getComponent().getClassName());
		return launch(MemBerGroupActivity.class, intent);
	}

	static Fragment groupContent(MemBerGroupActivity group) {
		return group.getSupportFragmentManager().findFragmentById(R.id.content_frame);
	}

	@Test
	public void memberListShowsRowsAndMorePages() {
		openModule(8);// 会员列表 STC01/STL01
		assertTrue(content() instanceof MemBerFragment);
		XListView list = first(content().getView(), XListView.class);
		assertEquals(10, rows(list));
		assertTrue(texts(list).contains("张三商行"));
		// The last position is the footer; clicking its view loads the next page, adding 2 rows.
		list.getAdapter().getView(list.getCount() - 1, null, list).performClick();// 加载更多
		waitForLoad();
		assertEquals(12, rows(list));
	}

	@Test
	public void subClassesOnTabsLeadToTextListWhoseMemberKeepsTheModule() {
		openModule(9);// 会员名录 STC02/STL02
		assertEquals(Arrays.asList("金牌会员"), ClassStyleTest.names(first(content().getView(), GridView.class)));
		((ViewGroup) MiddleFragment.tabs.getChildAt(0)).getChildAt(1).performClick();
		waitForLoad();
		// Each tab page has its own grid; index 1 is the second tab's.
		GridView second = all(content().getView(), GridView.class).get(1);
		assertEquals(Arrays.asList("新会员"), ClassStyleTest.names(second));
		clickItem(second, 0);
		waitForLoad();
		XListView list = first(content().getView(), XListView.class);
		assertTrue(texts(list).containsAll(Arrays.asList("李四数码", "赵六鞋业")));
		// With this style no ImageView appears anywhere in the list.
		assertNull(first(list, ImageView.class));// STL02 仅文字
		MemBerGroupActivity group = openMember(list, 1);
		// The member page's title is the module name, not the member's name.
		assertEquals("会员名录", ((TextView) group.findViewById(R.id.conn_tv_title)).getText().toString());
	}

	@Test
	public void classListLeadsToMemberWaterfall() {
		openModule(10);// 会员风采 STC03/STL03
		ListView classes = first(content().getView(), ListView.class);
		assertEquals(Arrays.asList("优秀会员", "活跃会员"), ClassStyleTest.names(classes));
		clickItem(classes, 1);
		waitForLoad();
		assertTrue(texts(content().getView()).containsAll(Arrays.asList("李四数码", "孙八家居")));
	}

	@Test
	public void memberRowOpensProductClassesThenProductsThenDetail() {
		openModule(8);
		Info.isload = true;// 上次会员页留下的状态
		MemBerGroupActivity group = openMember(first(content().getView(), XListView.class), 1);
		// The memberbean extra carries the clicked row's MemberListBean, here member 1001.
		assertEquals("1001", ((MemberListBean) group.getIntent().getSerializableExtra("memberbean")).getMemberId());
		ListView classes = first(groupContent(group).getView(), ListView.class);
		assertEquals(Arrays.asList("主营产品", "配件"), ClassStyleTest.names(classes));
		clickItem(classes, 1);
		waitForLoad();
		assertTrue(groupContent(group) instanceof MemBerListFragment);
		XListView products = first(groupContent(group).getView(), XListView.class);
		assertEquals(1, rows(products));
		assertTrue(texts(products).contains("冰箱搁架"));
		// Position 1 is the only data row, after one header.
		clickItem(products, 1);
		Intent detail = nextStarted();
		assertEquals(ProductInfoActivity.class.getName(), detail.getComponent().getClassName());
		// The productDetail extra carries the clicked ProducListBean.
		assertEquals("冰箱搁架", ((ProducListBean) detail.getSerializableExtra("productDetail")).getTitle());
	}

	@Test
	public void memberWithoutProductClassesGoesStraightToProducts() {
		openModule(8);
		// The member at position 2 has no product classes, so its page lists products without any
		// class names.
		MemBerGroupActivity group = openMember(first(content().getView(), XListView.class), 2);
		List<String> shown = texts(groupContent(group).getView());
		assertTrue(shown.containsAll(Arrays.asList("平板电脑", "智能手表")));
		assertFalse(shown.contains("主营产品"));
	}
}
