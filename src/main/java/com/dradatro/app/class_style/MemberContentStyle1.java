/*
 * Feeds member entries into the shared item content view, ten per page through MemberListParser,
 * and opens MemBerGroupActivity for a tapped member. The public constructor fixes pubu to false;
 * subclasses choose the flag through the protected constructor.
 */
package com.dradatro.app.class_style;

import android.app.Activity;
import android.content.Intent;

import com.dradatro.app.advancedA72132.MemBerGroupActivity;
import com.dradatro.app.advancedA72132.bean.BannerListBean;
import com.dradatro.app.advancedA72132.bean.ClassBeanList;
import com.dradatro.app.advancedA72132.bean.MemberListBean;
import com.dradatro.app.advancedA72132.parser.AbstractBaseParser;
import com.dradatro.app.advancedA72132.parser.MemberListParser;

import java.util.List;

/**
 * 会员列表（modetype 1 图文，2 文字）
 */
public class MemberContentStyle1 extends ItemContentStyle<MemberListBean> {

	public MemberContentStyle1(String moduleid, Activity activity,
			String classId, int modetype, List<MemberListBean> list_content,
			List<BannerListBean> list_banner, int fragmentType,
			int mouIdposition) {
		this(moduleid, activity, classId, modetype, list_content, list_banner,
				false);
	}

	/**
	 * Shared by MemberContentStyle2, which passes pubu false, and MemberContentStyle3, which
	 * passes pubu true.
	 */
	protected MemberContentStyle1(String moduleid, Activity activity,
			String classId, int modetype, List<MemberListBean> list_content,
			List<BannerListBean> list_banner, boolean pubu) {
		super(moduleid, activity, classId, modetype, list_content,
				list_banner, pubu);
	}

	@Override
	protected AbstractBaseParser getParser(String page) {
		return new MemberListParser(moduleid, classId, page, "10");
	}

	@Override
	protected List<MemberListBean> getItems(ClassBeanList list) {
		return list.getMember_list();
	}

	@Override
	protected String[] getFields(MemberListBean item) {
		// The member name fills the title slot and the logo fills the image slot. The order stays
		// title, text, image URL, width, height.
		return new String[] { item.getMemberName(), item.getContent(),
				item.getLogo(), item.getImgWidth(), item.getImgHeight() };
	}

	@Override
	protected void onItemClick(MemberListBean item) {
		Intent intent = new Intent(activity, MemBerGroupActivity.class);
		// The tapped bean is passed whole under the key "memberbean".
		intent.putExtra("memberbean", item);
		activity.startActivity(intent);
	}
}
