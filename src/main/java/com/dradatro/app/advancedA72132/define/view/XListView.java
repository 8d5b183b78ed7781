/*
 * ListView with a blank, unclickable header at position 0 and an optional text footer for loading
 * more, so data rows start at position 1. Clicking the footer, when a listener is set, shows a
 * loading label and calls onLoadMore; stopLoadMore restores the label. This class itself never
 * calls onRefresh.
 */
package com.dradatro.app.advancedA72132.define.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 带刷新头和“加载更多”底部的ListView：数据行从位置1开始
 */
public class XListView extends ListView {

	private IXListViewListener mListViewListener;
	private TextView mFooterView;

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// 刷新头，占位置0，不可点
		addHeaderView(new View(context), null, false);
		mFooterView = new TextView(context);
		mFooterView.setText("加载更多");
		mFooterView.setGravity(Gravity.CENTER);
		mFooterView.setPadding(0, 30, 0, 30);
		mFooterView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// With no listener set, a footer click changes nothing and the label stays.
				if (mListViewListener != null) {
					mFooterView.setText("加载中...");
					mListViewListener.onLoadMore();
				}
			}
		});
	}

	/** 显示/隐藏加载更多 */
	public void setPullLoadEnable(boolean enable) {
		// The footer-count check prevents a second add. Disabling calls remove whether or not the
		// footer is present.
		if (enable && getFooterViewsCount() == 0) {
			addFooterView(mFooterView, null, false);
		} else if (!enable) {
			removeFooterView(mFooterView);
		}
	}

	/** 没有下拉动画，无需停止 */
	public void stopRefresh() {
	}

	public void stopLoadMore() {
		mFooterView.setText("加载更多");
	}

	public void setXListViewListener(IXListViewListener l) {
		mListViewListener = l;
	}

	public interface IXListViewListener {
		void onRefresh();

		void onLoadMore();
	}
}
