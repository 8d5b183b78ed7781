/*
 * Builds the App/USER_PASCHANGE request carrying an app id, user name and password, and parses the
 * reply as a RegisterBean with fastjson.
 */
package com.dradatro.app.advancedA72132.parser;

import com.alibaba.fastjson.JSON;
import com.dradatro.app.advance.md5.Key;
import com.dradatro.app.advancedA72132.bean.BaseEntity;
import com.dradatro.app.advancedA72132.bean.RegisterBean;

import org.json.JSONObject;

public class ForgetPasswordParser extends AbstractBaseParser {

	private String packageName = "App";
	private String className = "USER_PASCHANGE";
	private String userName;
	private String appId;
	private String password;

	/**
	 * The arguments are stored as given; any null among them is later sent as the JSON string
	 * "null" through quote.
	 */
	public ForgetPasswordParser(String appId, String userName, String password) {
		this.appId = appId;
		this.userName = userName;
		this.password = password;
	}

	@Override
	public String getSendJson() {
		Key k = new Key();
		// AppId, UserName and Password pass through quote, so quotes or backslashes in them stay
		// escaped; CheckStr is still derived only from the pack and class names.
		String jsonStr = "{" + "\"Pack\":" + "\"" + packageName + "\"" + ","
				+ "\"Class\":" + "\"" + className + "\"" + "," + "\"AppId\":"
				+ quote(appId) + "," + "\"UserName\":" + quote(userName)
				+ "," + "\"Password\":" + quote(password) + ","
				+ "\"CheckStr\":" + "\""
				+ k.getChecksum(packageName, className) + "\"" + "}";
		return jsonStr;
	}

	private static String quote(String value) {
		return JSONObject.quote(String.valueOf(value));
	}

	@Override
	public BaseEntity jsonParser(String json) {
		RegisterBean reg = null;
		// A reply fastjson cannot parse is logged, and null is returned in place of an entity.
		try {
			reg = JSON.parseObject(json, RegisterBean.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return reg;
	}
}
