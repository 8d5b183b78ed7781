/*
 * The footer appears only after setPullLoadEnable(true); stopRefresh() does nothing and
 * onRefresh() is never called here.
 */
package com.dradatro.app.advancedA72132.libs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

/**
 * 替代品：代替瀑布流库（PLA，仿 Pinterest 的多列列表）的 PbXListView，该库没有任何仓库提供。
 * 单列；一个不可点的刷新头（数据行从位置1开始），一个不可点的“加载更多”底部，点击时调 onLoadMore()。
 */
public class PbXListView extends PLA_AdapterView<ListAdapter> {

	private IXListViewListener mListViewListener;
	private TextView mFooterView;

	public PbXListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		addHeaderView(new View(context), null, false);
		mFooterView = new TextView(context);
		mFooterView.setText("加载更多");
		mFooterView.setGravity(Gravity.CENTER);
		mFooterView.setPadding(0, 30, 0, 30);
		mFooterView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mListViewListener != null) {
					mFooterView.setText("加载中...");
					mListViewListener.onLoadMore();
				}
			}
		});
	}

	public void setPullLoadEnable(boolean enable) {
		if (enable && getFooterViewsCount() == 0) {
			addFooterView(mFooterView, null, false);
		} else if (!enable) {
			removeFooterView(mFooterView);
		}
	}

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
