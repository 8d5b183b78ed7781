/*
 * Wraps a list of AllChioceClassBean entries. The list starts empty, so reading it before any set
 * never yields null.
 */
package com.dradatro.shopping.bean;

import com.dradatro.app.advancedA72132.bean.BaseEntity;

import java.util.ArrayList;
import java.util.List;

public class AllChoiceBean extends BaseEntity{
	private List<AllChioceClassBean> classname_List = new ArrayList<AllChioceClassBean>();


	public List<AllChioceClassBean> getClassname_List() {
		return classname_List;
	}

	public void setClassname_List(List<AllChioceClassBean> classname_List) {
		this.classname_List = classname_List;
	}
	
	
}
