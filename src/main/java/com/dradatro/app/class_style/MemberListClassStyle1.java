/*
 * A category list for one member. It keeps ClassStyle1's rows and tap handling, but makes each
 * category page a MemBerListFragment bound to this member's id.
 */
package com.dradatro.app.class_style;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.dradatro.app.advancedA72132.bean.PclassBean;
import com.dradatro.app.advancedA72132.fragment.MemBerListFragment;
import com.dradatro.app.advancedA72132.fragment.MiddleFragment;

import java.util.List;

/**
 * 会员产品分类列表：点击打开该会员此分类的产品
 */
public class MemberListClassStyle1 extends ClassStyle1 {

	private String memberId;

	public MemberListClassStyle1(String moduleId, FragmentActivity activity,
			String classId, List<PclassBean> plist, List<PclassBean> slist,
			int type, int barType, MiddleFragment fragment, int fragmentType,
			int textOrImage, int mouIdPosition, String memberId) {
		super(moduleId, activity, classId, plist, slist, type, barType,
				fragment, fragmentType, textOrImage, mouIdPosition);
		this.memberId = memberId;
	}

	@Override
	protected Fragment newFragment(String id, int position) {
		// Passes the category id, its position, the inherited module position and the member id,
		// so the fragment is scoped to this member.
		return new MemBerListFragment(id, position, mouIdPosition, memberId);
	}
}
