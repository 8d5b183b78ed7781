/*
 * Holds one logo image URL string for the main page.
 */
package com.dradatro.app.advancedA72132.bean;

/**
 * 主页Logo
 */
public class LogoBean extends BaseEntity {
	private String ImageUrl;

	public String getImageUrl() {
		return ImageUrl;
	}

	public void setImageUrl(String ImageUrl) {
		this.ImageUrl = ImageUrl;
	}
}
