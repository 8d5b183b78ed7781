/*
 * Holds one line of a placed order as plain strings: food name, image, quantity, order name, order
 * time, price and shop name. It has only getters and setters, and each field stays null until it
 * is set.
 */
package com.example.ordering.bean;

import com.dradatro.app.advancedA72132.bean.BaseEntity;

import java.io.Serializable;

public class OrderingBean extends BaseEntity implements Serializable{

	private String FoodName;
	private String Img;
	/**
	 * The quantity is a String here, whereas OrderingMenuOneBean keeps Num as an int, so moving a
	 * value between the two needs a conversion.
	 */
	private String Num;
	private String OrderName;
	private String OrderTime;
	private String Price;
	private String ShopName;

	public String getFoodName() {
		return this.FoodName;
	}

	public String getImg() {
		return this.Img;
	}

	public String getNum() {
		return this.Num;
	}

	public String getOrderName() {
		return this.OrderName;
	}

	public String getOrderTime() {
		return this.OrderTime;
	}

	public String getPrice() {
		return this.Price;
	}

	public String getShopName() {
		return this.ShopName;
	}

	public void setFoodName(String foodName) {
		this.FoodName = foodName;
	}

	public void setImg(String img) {
		this.Img = img;
	}

	public void setNum(String num) {
		this.Num = num;
	}

	public void setOrderName(String orderName) {
		this.OrderName = orderName;
	}

	public void setOrderTime(String orderTime) {
		this.OrderTime = orderTime;
	}

	public void setPrice(String price) {
		this.Price = price;
	}

	public void setShopName(String shopName) {
		this.ShopName = shopName;
	}
}
