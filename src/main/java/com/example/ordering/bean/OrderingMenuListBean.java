/*
 * Carries the data for a whole menu screen: the categories, which fit LeftListviewAdapter, and the
 * dishes, which fit RightListviewAdapter. The two lists are set and read independently, and
 * nothing links them.
 */
package com.example.ordering.bean;

import com.dradatro.app.advancedA72132.bean.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 手机订餐 -- 点菜哪里的所有信息
 */
public class OrderingMenuListBean extends BaseEntity implements Serializable {

	private List<OrderingMenuBean> menuBeans;
	private List<OrderingMenuOneBean> menuOneBeans;

	public List<OrderingMenuBean> getMenuBeans() {
		return this.menuBeans;
	}

	public List<OrderingMenuOneBean> getMenuOneBeans() {
		return this.menuOneBeans;
	}

	public void setMenuBeans(List<OrderingMenuBean> menuBeans) {
		this.menuBeans = menuBeans;
	}

	public void setMenuOneBeans(List<OrderingMenuOneBean> menuOneBeans) {
		this.menuOneBeans = menuOneBeans;
	}
}
