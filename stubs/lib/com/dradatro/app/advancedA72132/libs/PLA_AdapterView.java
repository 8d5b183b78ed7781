/*
 * Item clicks go through ListView's own listener, wrapped so callers receive this view as a
 * PLA_AdapterView.
 */
package com.dradatro.app.advancedA72132.libs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * 替代品：代替瀑布流库（PLA，仿 Pinterest 的多列列表），该库没有任何仓库提供。
 * 这里只是单列的 ListView，带该库的条目点击接口。
 */
public class PLA_AdapterView<T extends Adapter> extends ListView {

	public PLA_AdapterView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnItemClickListener(final OnItemClickListener l) {
		super.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				l.onItemClick(PLA_AdapterView.this, view, position, id);
			}
		});
	}

	public interface OnItemClickListener {
		void onItemClick(PLA_AdapterView<?> parent, View view, int position, long id);
	}
}
