/*
 * One main page item pairing a title with an image URL, both plain strings.
 */
package com.dradatro.app.advancedA72132.bean;

/**
 * 主页项
 */
public class MianViewstlyBean extends BaseEntity {
	private String Title;
	private String ImageUrl;

	public String getTitle() {
		return Title;
	}

	public void setTitle(String Title) {
		this.Title = Title;
	}

	public String getImageUrl() {
		return ImageUrl;
	}

	public void setImageUrl(String ImageUrl) {
		this.ImageUrl = ImageUrl;
	}
}
