/*
 * Wraps the order lines, a list of OrderingBean, in one serializable object. The getter hands back
 * the stored list reference, which is null until setOrderingBeans is called.
 */
package com.example.ordering.bean;

import com.dradatro.app.advancedA72132.bean.BaseEntity;

import java.io.Serializable;
import java.util.List;

//手机订餐 -- 点菜订单
public class OrderingListBean extends BaseEntity implements Serializable{

	private List<OrderingBean> orderingBeans;

	public List<OrderingBean> getOrderingBeans() {
		return this.orderingBeans;
	}

	public void setOrderingBeans(List<OrderingBean> orderingBeans) {
		this.orderingBeans = orderingBeans;
	}
}
