/*
 * Wraps a list of OrderingTableBean entries with a plain getter and setter. The list stays null
 * until setTableBeans is called.
 */
package com.example.ordering.bean;

import com.dradatro.app.advancedA72132.bean.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class OrderingTableList extends BaseEntity implements Serializable{

	
	private List<OrderingTableBean> tableBeans;

	public List<OrderingTableBean> getTableBeans() {
		return this.tableBeans;
	}

	public void setTableBeans(List<OrderingTableBean> tableBeans) {
		this.tableBeans = tableBeans;
	}
}
