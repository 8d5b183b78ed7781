/*
 * Holds a title and content text. The capitalised field names match the JSON keys Title and
 * Content under Gson's default naming.
 */
package com.example.searchapp.bean;

import com.dradatro.app.advancedA72132.bean.BaseEntity;

/**
 * 关于我们（Gson）
 */
public class AboutUsBean extends BaseEntity {
	private String Title;
	private String Content;

	public String getTitle() {
		return Title;
	}

	public void setTitle(String Title) {
		this.Title = Title;
	}

	public String getContent() {
		return Content;
	}

	public void setContent(String Content) {
		this.Content = Content;
	}
}
