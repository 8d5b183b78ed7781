/*
 * Wraps a list of MyOrder; the list is null until setList is called.
 */
package com.dradatro.shopping.bean;

import com.dradatro.app.advancedA72132.bean.BaseEntity;

import java.util.List;

public class MyOrderList extends BaseEntity {
	  private List<MyOrder> list;

	public List<MyOrder> getList() {
		return list;
	}

	public void setList(List<MyOrder> list) {
		this.list = list;
	}
	  
	  
}
