/*
 * A member list that passes pubu false, the same flag MemberContentStyle1's public constructor
 * uses. As shown, the two differ only in class.
 */
package com.dradatro.app.class_style;

import android.app.Activity;

import com.dradatro.app.advancedA72132.bean.BannerListBean;
import com.dradatro.app.advancedA72132.bean.MemberListBean;

import java.util.List;

/**
 * 会员文字列表
 */
public class MemberContentStyle2 extends MemberContentStyle1 {

	public MemberContentStyle2(String moduleid, Activity activity,
			String classId, int modetype, List<MemberListBean> list_content,
			List<BannerListBean> list_banner, int fragmentType,
			int mouIdposition) {
		super(moduleid, activity, classId, modetype, list_content,
				list_banner, false);
	}
}
