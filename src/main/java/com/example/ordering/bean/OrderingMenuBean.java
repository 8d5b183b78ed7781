package com.example.ordering.bean;

import com.dradatro.app.advancedA72132.bean.BaseEntity;

import java.io.Serializable;

/**
 * 手机订餐 -- 菜谱分类
 */
public class OrderingMenuBean extends BaseEntity implements Serializable{

	private String AppId;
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

	public void setAppId(String paramString) {
		this.AppId = paramString;
	}

	public void setClassName(String paramString) {
		this.ClassName = paramString;
	}

	public void setId(String paramString) {
		this.Id = paramString;
	}

	public void setShopId(String paramString) {
		this.ShopId = paramString;
	}
}
