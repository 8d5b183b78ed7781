/*
 * Requests a page of one member's products. It sends MemberId in addition to the module, category,
 * page and size arguments, and stores the items in ClassBeanList's product_list.
 */
package com.dradatro.app.advancedA72132.parser;

import com.dradatro.app.advancedA72132.bean.ClassBeanList;
import com.dradatro.app.advancedA72132.bean.ProducListBean;

import java.util.List;

/**
 * 会员的产品列表
 */
public class MemberProductListParser extends ClassListParser<ProducListBean> {

	public MemberProductListParser(String ModuleId, String ClassId, String Page,
			String Size, String MemberId) {
		super("MEMBER_PRODUCT_LIST", ProducListBean.class, ModuleId, ClassId,
				Page, Size);
		addParam("MemberId", MemberId);
	}

	@Override
	protected void setItems(ClassBeanList list, List<ProducListBean> items) {
		list.setProduct_list(items);
	}
}
