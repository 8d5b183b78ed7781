/*
 * Reuses ClassStyle1's list, but indents every category that is not in the top-level list plist.
 */
package com.dradatro.app.class_style;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.dradatro.app.advancedA72132.bean.PclassBean;
import com.dradatro.app.advancedA72132.fragment.MiddleFragment;

import java.util.List;

/**
 * 分类文字层叠列表（一级、二级、三级）：下级分类缩进显示
 */
public class ClassStyle6 extends ClassStyle1 {

	public ClassStyle6(String moduleId, FragmentActivity activity,
			String classId, List<PclassBean> plist, List<PclassBean> slist,
			int type, int barType, MiddleFragment fragment, int fragmentType,
			int textOrImage, int mouIdPosition) {
		super(moduleId, activity, classId, plist, slist, type, barType,
				fragment, fragmentType, textOrImage, mouIdPosition);
	}

	@Override
	protected View itemView(int layout, PclassBean bean, boolean image) {
		View v = super.itemView(layout, bean, image);
		// Multiplies the left padding by four, so 8 px becomes 32 px. A zero padding stays zero,
		// and second and third levels get the same indent. Membership is tested with
		// List.contains, which uses equals.
		if (!plist.contains(bean)) {// 非一级分类缩进
			v.setPadding(v.getPaddingLeft() * 4, v.getPaddingTop(),
					v.getPaddingRight(), v.getPaddingBottom());
		}
		return v;
	}
}
