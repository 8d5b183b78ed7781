/*
 * Requests a page of products for a module and category. The items go into product_list, the same
 * field that MemberProductListParser fills.
 */
package com.dradatro.app.advancedA72132.parser;

import com.dradatro.app.advancedA72132.bean.ClassBeanList;
import com.dradatro.app.advancedA72132.bean.ProducListBean;

import java.util.List;

/**
 * 产品列表
 */
public class ProductListParser extends ClassListParser<ProducListBean> {

	public ProductListParser(String ModuleId, String ClassId, String Page, String Size) {
		super("PRODUCT_LIST", ProducListBean.class, ModuleId, ClassId, Page, Size);
	}

	@Override
	protected void setItems(ClassBeanList list, List<ProducListBean> items) {
		list.setProduct_list(items);
	}
}
