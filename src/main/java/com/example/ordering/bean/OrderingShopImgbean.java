/*
 * Holds two strings, AppId and BakImage, with plain getters and setters. Both stay null until set.
 * OrderingShoplist keeps a list of these.
 */
package com.example.ordering.bean;

import com.dradatro.app.advancedA72132.bean.BaseEntity;

import java.io.Serializable;

public class OrderingShopImgbean extends BaseEntity implements Serializable{

	private String AppId;
	private String BakImage;

	public String getAppId() {
		return this.AppId;
	}

	public String getBakImage() {
		return this.BakImage;
	}

	public void setAppId(String appId) {
		this.AppId = appId;
	}

	public void setBakImage(String bakImage) {
		this.BakImage = bakImage;
	}
}
