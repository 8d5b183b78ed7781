/*
 * Holds a root View. The default loadView just returns this, which lets overrides finish with
 * super.loadView.
 */
package com.dradatro.app.class_style;

import android.view.View;

import com.dradatro.app.advancedA72132.bean.BaseEntity;

/**
 * 分类与内容视图的基类
 */
public class BaseView {
	/** 视图根 */
	public View mainView;

	public BaseView loadView(BaseEntity entity) {
		return this;
	}
}
