package com.example.ordering.bean;

import com.dradatro.app.advancedA72132.bean.BaseEntity;

import java.io.Serializable;

public class OrderingBean extends BaseEntity implements Serializable{

	private String FoodName;
	private String Img;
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

	public void setFoodName(String paramString) {
		this.FoodName = paramString;
	}

	public void setImg(String paramString) {
		this.Img = paramString;
	}

	public void setNum(String paramString) {
		this.Num = paramString;
	}

	public void setOrderName(String paramString) {
		this.OrderName = paramString;
	}

	public void setOrderTime(String paramString) {
		this.OrderTime = paramString;
	}

	public void setPrice(String paramString) {
		this.Price = paramString;
	}

	public void setShopName(String paramString) {
		this.ShopName = paramString;
	}
}
