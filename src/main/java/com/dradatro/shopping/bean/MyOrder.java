/*
 * Describes one order as strings: id, amount paid, status, pay time, item count, title and
 * creation date, each with a getter and a setter. It is Serializable, so it can be written to a
 * stream or put in a Bundle, and MyOrderList holds a list of these.
 */
package com.dradatro.shopping.bean;

import com.dradatro.app.advancedA72132.bean.BaseEntity;

import java.io.Serializable;

public class MyOrder extends BaseEntity implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private String orderid;
	/**
	 * Amount and count are text, so they must be parsed before any arithmetic.
	 */
	private String paymoney;
	private String status;
	private String payTime;
	private String count;
	private String title;
	private String CreateDate;
	public String getCount() {
		return count;
	}
	public String getCreateDate() {
		return CreateDate;
	}
	public String getOrderid() {
		return orderid;
	}
	public String getPayTime() {
		return payTime;
	}
	public String getPaymoney() {
		return paymoney;
	}
	public String getStatus() {
		return status;
	}
	public String getTitle() {
		return title;
	}
	public void setCount(String count) {
		this.count = count;
	}
	public void setCreateDate(String createDate) {
		CreateDate = createDate;
	}
	public void setOrderid(String orderid) {
		this.orderid = orderid;
	}
	public void setPayTime(String payTime) {
		this.payTime = payTime;
	}
	public void setPaymoney(String paymoney) {
		this.paymoney = paymoney;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	
	
}
