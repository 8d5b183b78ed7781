/*
 * A cart line: goods id, image url, title, price text and two int counts.
 */
package com.dradatro.shopping.bean;

import com.dradatro.app.advancedA72132.bean.BaseEntity;

import java.io.Serializable;

public class ShoppingCarGood extends BaseEntity implements Serializable{
	private String shopping_id, url, title, money;
	private int count, allcount;

	public ShoppingCarGood() {
	}

	public String getShopping_id() {
		return shopping_id;
	}

	public void setShopping_id(String shopping_id) {
		this.shopping_id = shopping_id;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	/**
	 * Equality and hashing use shopping_id alone, so two lines with the same id but different
	 * counts are equal in sets and maps. shopping_id must be set before either method is called,
	 * or a NullPointerException is thrown.
	 */
	@Override
	public boolean equals(Object o) {
		return o instanceof ShoppingCarGood && shopping_id.equals(((ShoppingCarGood) o).getShopping_id());
	}

	@Override
	public int hashCode() {
		return shopping_id.hashCode();
	}

	@Override
	public String toString() {
		// allcount is left out of this text.
		return "ShoppingCarGood [shopping_id=" + shopping_id + ", url=" + url + ", title=" + title + ", money="
				+ money + ", count=" + count + "]";
	}

	public int getAllcount() {
		return allcount;
	}

	public void setAllcount(int allcount) {
		this.allcount = allcount;
	}

}
