/*
 * Uses the same member source and field mapping as MemberContentStyle1, but shows them with the
 * waterfall flag pubu set to true.
 */
package com.dradatro.app.class_style;

import android.app.Activity;

import com.dradatro.app.advancedA72132.bean.BannerListBean;
import com.dradatro.app.advancedA72132.bean.MemberListBean;

import java.util.List;

/**
 * 会员瀑布流
 */
public class MemberContentStyle3 extends MemberContentStyle1 {

	public MemberContentStyle3(String moduleid, Activity activity,
			String classId, int modetype, List<MemberListBean> list_content,
			List<BannerListBean> list_banner, int fragmentType) {
		super(moduleid, activity, classId, modetype, list_content,
				list_banner, true);
	}
}
