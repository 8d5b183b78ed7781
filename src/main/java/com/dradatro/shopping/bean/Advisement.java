/*
 * Holds a list of AdvisementItem entries. The list starts empty, so reading it before any set
 * returns an empty list, not null.
 */
package com.dradatro.shopping.bean;

import com.dradatro.app.advancedA72132.bean.BaseEntity;

import java.util.ArrayList;
import java.util.List;

public class Advisement extends BaseEntity{
	private List<AdvisementItem> advisementList = new ArrayList<AdvisementItem>();

	public List<AdvisementItem> getAdvisementList() {
		return advisementList;
	}

	public void setAdvisementList(List<AdvisementItem> advisementList) {
		this.advisementList = advisementList;
	}

	
}
