/*
 * Groups a shop listing into two separate lists, one of OrderingShopImgbean and one of
 * OrderingShopBean. Nothing ties their lengths or their order together.
 */
package com.example.ordering.bean;

import com.dradatro.app.advancedA72132.bean.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class OrderingShoplist  extends BaseEntity implements Serializable{

	/**
	 * This fixes the serialized class version, so Java does not compute one from the class shape.
	 */
	private static final long serialVersionUID = 1L;
	private List<OrderingShopImgbean> imgbeans;
	private List<OrderingShopBean> shopBeans;

	public List<OrderingShopImgbean> getImgbeans() {
		return this.imgbeans;
	}

	public List<OrderingShopBean> getShopBeans() {
		return this.shopBeans;
	}

	public void setImgbeans(List<OrderingShopImgbean> imgbeans) {
		this.imgbeans = imgbeans;
	}

	public void setShopBeans(List<OrderingShopBean> shopBeans) {
		this.shopBeans = shopBeans;
	}
}
