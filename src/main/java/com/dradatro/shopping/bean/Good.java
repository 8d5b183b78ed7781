/*
 * Holds one ordered item's name, quantity and price. All three are stored as strings, so Count and
 * Price must be parsed before any arithmetic.
 */
package com.dradatro.shopping.bean;

import com.dradatro.app.advancedA72132.bean.BaseEntity;

/**
 * 订单商品
 */
public class Good extends BaseEntity {
	private String Goodsname;
	private String Count;
	private String Price;

	public String getGoodsname() {
		return Goodsname;
	}

	public void setGoodsname(String Goodsname) {
		this.Goodsname = Goodsname;
	}

	public String getCount() {
		return Count;
	}

	public void setCount(String Count) {
		this.Count = Count;
	}

	public String getPrice() {
		return Price;
	}

	public void setPrice(String Price) {
		this.Price = Price;
	}
}
