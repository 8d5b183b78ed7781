/*
 * Describes one menu category. ClassName is the label that LeftListviewAdapter shows in each
 * left-column row. Id, ShopId and AppId are kept as strings beside it.
 */
package com.example.ordering.bean;

import com.dradatro.app.advancedA72132.bean.BaseEntity;

import java.io.Serializable;

/**
 * 手机订餐 -- 菜谱分类
 */
public class OrderingMenuBean extends BaseEntity implements Serializable{

	private String AppId;
	/**
	 * LeftListviewAdapter.getView sets this value straight into the row's TextView.
	 */
	private String ClassName;
	private String Id;
	private String ShopId;

	public String getAppId() {
		return this.AppId;
	}

	public String getClassName() {
		return this.ClassName;
	}

	public String getId() {
		return this.Id;
	}

	public String getShopId() {
		return this.ShopId;
	}

	public void setAppId(String appId) {
		this.AppId = appId;
	}

	public void setClassName(String className) {
		this.ClassName = className;
	}

	public void setId(String id) {
		this.Id = id;
	}

	public void setShopId(String shopId) {
		this.ShopId = shopId;
	}
}
