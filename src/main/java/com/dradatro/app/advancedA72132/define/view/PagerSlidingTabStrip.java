/*
 * Horizontal tab strip that mirrors a ViewPager. setViewPager registers a page listener and builds
 * one TextView tab per adapter page, using that page's title. Tapping a tab sets the pager's
 * current item. Any page change, by swipe or tap, recolours the tabs and forwards the position to
 * the optional MyPageChangeListener. setViewPager must run before notifyDataSetChanged, which
 * reads the pager; call notifyDataSetChanged again whenever the adapter's pages change.
 */
package com.dradatro.app.advancedA72132.define.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 分类标签条：标签取自 ViewPager 适配器的页标题，点击标签切换页
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

	public interface MyPageChangeListener {
		void onPageSelected(int position);
	}

	private LinearLayout tabsContainer;
	private ViewPager pager;
	private MyPageChangeListener myPageChangeListener;

	public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
		super(context, attrs);
		setHorizontalScrollBarEnabled(false);
		tabsContainer = new LinearLayout(context);
		addView(tabsContainer);
	}

	public void setMyPageChangeListener(MyPageChangeListener listener) {
		this.myPageChangeListener = listener;
	}

	public void setViewPager(ViewPager pager) {
		this.pager = pager;
		// setOnPageChangeListener replaces any listener already on the pager. Other code that
		// needs page events should use MyPageChangeListener.
		pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				selectTab(position);
				if (myPageChangeListener != null) {
					myPageChangeListener.onPageSelected(position);
				}
			}
		});
		notifyDataSetChanged();
	}

	public void notifyDataSetChanged() {
		// Clears old tabs first, so repeated calls rebuild the strip rather than appending
		// duplicates.
		tabsContainer.removeAllViews();
		// A pager with no adapter yields zero tabs instead of failing.
		int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
		for (int i = 0; i < count; i++) {
			// Copied to a final local so each click listener captures its own index.
			final int position = i;
			TextView tab = new TextView(getContext());
			tab.setText(pager.getAdapter().getPageTitle(i));
			tab.setGravity(Gravity.CENTER);
			tab.setPadding(24, 0, 24, 0);
			tab.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					pager.setCurrentItem(position);
				}
			});
			tabsContainer.addView(tab, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.MATCH_PARENT));
		}
		// Highlights the current page after the rebuild. With item 2 of 5 selected, tab 2 turns
		// red and the other four dark grey.
		selectTab(pager.getCurrentItem());
	}

	private void selectTab(int position) {
		for (int i = 0; i < tabsContainer.getChildCount(); i++) {
			((TextView) tabsContainer.getChildAt(i))
					.setTextColor(i == position ? Color.RED : Color.DKGRAY);
		}
	}
}
