/*
 * Holds an order's consignee, address, phone, status and list of goods, where each good is a Good
 * bean. Every field except Goods is a string. getGoods returns the stored list itself, which is
 * null if it was never set.
 */
package com.dradatro.shopping.bean;

import com.dradatro.app.advancedA72132.bean.BaseEntity;

import java.util.List;

/**
 * 订单详情
 */
public class OrderDetailList extends BaseEntity {
	private String Consignee;
	private String Address;
	private String Mobile;
	private String Status;
	private List<Good> Goods;

	public String getConsignee() {
		return Consignee;
	}

	public void setConsignee(String Consignee) {
		this.Consignee = Consignee;
	}

	public String getAddress() {
		return Address;
	}

	public void setAddress(String Address) {
		this.Address = Address;
	}

	public String getMobile() {
		return Mobile;
	}

	public void setMobile(String Mobile) {
		this.Mobile = Mobile;
	}

	public String getStatus() {
		return Status;
	}

	public void setStatus(String Status) {
		this.Status = Status;
	}

	public List<Good> getGoods() {
		return Goods;
	}

	public void setGoods(List<Good> Goods) {
		this.Goods = Goods;
	}
}
