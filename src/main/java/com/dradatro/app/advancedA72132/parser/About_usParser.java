/*
 * Builds the App/ABOUTUS request body for an app id and turns the reply into an AboutUsBean with
 * Gson.
 */
package com.dradatro.app.advancedA72132.parser;

import com.example.searchapp.bean.AboutUsBean;
import com.google.gson.Gson;
import com.dradatro.app.advance.md5.Key;
import com.dradatro.app.advancedA72132.bean.BaseEntity;

/**
 * 关于我们
 */
public class About_usParser extends AbstractBaseParser {
	// #app
	private String packageName = "App";
	// #关于我们
	private String className = "ABOUTUS";
	private String appId;

	public About_usParser(String appId) {
		this.appId = appId;
	}

	@Override
	public String getSendJson() {
		// The checksum is computed from packageName and className only, so it is the same for
		// every appId.
		Key k = new Key();
		String jsonStr = "{" + "\"Pack\":" + "\"" + packageName + "\"" + ","
				+ "\"Class\":" + "\"" + className + "\"" + "," + "\"AppId\":"
				+ "\"" + appId + "\"" + "," + "\"CheckStr\":" + "\""
				+ k.getChecksum(packageName, className) + "\"" + "}";
		return jsonStr;
	}

	@Override
	public BaseEntity jsonParser(String json) {
		AboutUsBean about = null;
		Gson gson = new Gson();
		// Any parse failure is printed and swallowed, so the caller gets null instead of an
		// exception.
		try {
			about = gson.fromJson(json, AboutUsBean.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return about;
	}
}
