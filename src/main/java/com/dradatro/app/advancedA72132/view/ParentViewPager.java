/*
 * A plain ViewPager subclass that adds no behaviour. It has only the constructor used when
 * inflating from XML.
 */
package com.dradatro.app.advancedA72132.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 模块内容的分类页
 */
public class ParentViewPager extends ViewPager {

	public ParentViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
