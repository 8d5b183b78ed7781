/*
 * Sends USER_LOGIN with app id, user name and password, and maps the reply into a LoginListBean
 * with its Info object attached as a LoginBean. Outgoing values are escaped with JSONObject.quote.
 * The reply is read with Gson twice: once for the Info object alone and once for the whole
 * document.
 */
package com.dradatro.app.advancedA72132.parser;

import com.google.gson.Gson;
import com.dradatro.app.advance.md5.Key;
import com.dradatro.app.advancedA72132.bean.BaseEntity;
import com.dradatro.app.advancedA72132.bean.LoginBean;
import com.dradatro.app.advancedA72132.bean.LoginListBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录的parser
 */
public class LoginParser extends AbstractBaseParser {
	// #app
	private String packageName = "App";
	// #USER_LOGIN
	private String className = "USER_LOGIN";
	private String mobile;

	private String appId;

	private String password;

	public LoginParser(String appId, String mobile, String password) {
		this.appId = appId;
		this.mobile = mobile;
		this.password = password;
	}

	/**
	 * Leaves password null, and quote then sends it as the string "null".
	 */
	public LoginParser(String appId, String mobile) {
		this.appId = appId;
		this.mobile = mobile;
	}

	@Override
	public String getSendJson() {
		Key k = new Key();
		String jsonStr = "{" + "\"Pack\":" + "\"" + packageName + "\"" + ","
				+ "\"Class\":" + "\"" + className + "\"" + "," + "\"AppId\":"
				+ quote(appId) + "," + "\"UserName\":" + quote(mobile)
				+ "," + "\"Password\":" + quote(password) + ","
				+ "\"CheckStr\":" + "\""
				+ k.getChecksum(packageName, className) + "\"" + "}";
		return jsonStr;
	}

	/**
	 * String.valueOf turns null into "null", and JSONObject.quote adds the surrounding quotes and
	 * escapes the value, for example a"b becomes "a\"b".
	 */
	private static String quote(String value) {
		return JSONObject.quote(String.valueOf(value));
	}

	@Override
	public BaseEntity jsonParser(String json) {

		Gson gson = new Gson();
		LoginBean bean = null;
		JSONObject js;
		LoginListBean list = null;

		try {
			js = new JSONObject(json);
			// A missing Info key lands in the catch and leaves bean null, which is still passed to
			// setBean below.
			bean = gson.fromJson(js.getJSONObject("Info").toString(),
					LoginBean.class);
			System.out.println(js.getJSONObject("Info") + "!@#$001");
		} catch (JSONException e1) {
			e1.printStackTrace();
		}

		try {
			// The whole reply is bound again, so LoginListBean gets its top-level fields while the
			// separately parsed Info bean is attached afterwards.
			list = gson.fromJson(json, LoginListBean.class);

		} catch (Exception e) {
			e.printStackTrace();
		}
		list.setBean(bean);

		return list;
	}

}
