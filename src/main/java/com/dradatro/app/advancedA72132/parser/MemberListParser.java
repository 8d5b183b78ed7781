/*
 * Requests a page of members under a module and category, and puts the parsed MemberListBean items
 * into the member_list field of ClassBeanList.
 */
package com.dradatro.app.advancedA72132.parser;

import com.dradatro.app.advancedA72132.bean.ClassBeanList;
import com.dradatro.app.advancedA72132.bean.MemberListBean;

import java.util.List;

/**
 * 会员列表
 */
public class MemberListParser extends ClassListParser<MemberListBean> {

	public MemberListParser(String ModuleId, String ClassId, String Page, String Size) {
		super("MEMBER_LIST", MemberListBean.class, ModuleId, ClassId, Page, Size);
	}

	@Override
	protected void setItems(ClassBeanList list, List<MemberListBean> items) {
		list.setMember_list(items);
	}
}
