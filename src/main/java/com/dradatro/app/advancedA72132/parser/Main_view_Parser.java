/*
 * Requests the App/APP_INDEX home page data for an app and index id, then splits the reply into
 * the lists a MianViewBean holds. Each section (List, Banner, BG, LOGO, title.ImageUrl and
 * NewList) is read in its own try block. A missing or malformed section therefore leaves only its
 * own field null while the others are still filled. Arrays are cut out with org.json and mapped to
 * beans with fastjson.
 */
package com.dradatro.app.advancedA72132.parser;

import com.alibaba.fastjson.JSON;
import com.external.activeandroid.util.Log;
import com.dradatro.app.advance.md5.Key;
import com.dradatro.app.advancedA72132.bean.BackgroundBean;
import com.dradatro.app.advancedA72132.bean.BannerListBean;
import com.dradatro.app.advancedA72132.bean.BaseEntity;
import com.dradatro.app.advancedA72132.bean.LogoBean;
import com.dradatro.app.advancedA72132.bean.MianViewBean;
import com.dradatro.app.advancedA72132.bean.MianViewstlyBean;
import com.dradatro.app.advancedA72132.bean.NewsContentBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主页
 */
public class Main_view_Parser extends AbstractBaseParser {
	// #app
	private String packageName = "App";
	private String className = "APP_INDEX";
	private String IndexId;
	private String appId;

	public Main_view_Parser(String appId, String IndexId) {
		this.appId = appId;
		this.IndexId = IndexId;
	}

	@Override
	public String getSendJson() {
		Key k = new Key();
		String jsonStr = "{" + "\"Pack\":" + "\"" + packageName + "\"" + ","
				+ "\"Class\":" + "\"" + className + "\"" + "," + "\"IndexId\":"
				+ "\"" + IndexId + "\"" + "," + "\"AppId\":" + "\"" + appId
				+ "\"" + "," + "\"CheckStr\":" + "\""
				+ k.getChecksum(packageName, className) + "\"" + "}";
		return jsonStr;
	}

	@Override
	public BaseEntity jsonParser(String json) {

		// Writes the full raw reply to the log at info level before any parsing.
		Log.i("@!#@#$%%^^+Url", json);
		MianViewBean mb = new MianViewBean();
		JSONObject js = null;
		// On invalid JSON js stays null, but the later blocks catch only JSONException. The first
		// lookup then throws a NullPointerException out of this method.
		try {
			js = new JSONObject(json);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		List<MianViewstlyBean> mianViewBeans = null;
		List<BannerListBean> bannerBean = null;
		List<BackgroundBean> backgrBean = null;
		List<LogoBean> logoBeans = null;
		List<String> titleStrings = null;
		List<NewsContentBean> newsContentBeans = null;

		// getJSONArray throws JSONException when the key is absent or not an array, and the
		// variable for that section then stays null.
		try {
			mianViewBeans = JSON.parseArray(js.getJSONArray("List").toString(),
					MianViewstlyBean.class);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		try {
			bannerBean = JSON.parseArray(js.getJSONArray("Banner").toString(),
					BannerListBean.class);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			backgrBean = JSON.parseArray(js.getJSONArray("BG").toString(),
					BackgroundBean.class);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			logoBeans = JSON.parseArray(js.getJSONArray("LOGO").toString(),
					LogoBean.class);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			// Titles come from the ImageUrl array nested inside the title object; for example,
			// ["a.png","b.png"] gives a two-item list of those strings.
			JSONArray a = js.getJSONObject("title").getJSONArray("ImageUrl");
			titleStrings = new ArrayList<String>();
			for (int i = 0; i < a.length(); i++) {
				titleStrings.add(a.getString(i));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			newsContentBeans = JSON.parseArray(js.getJSONArray("NewList")
					.toString(), NewsContentBean.class);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Sections that failed to parse are passed into the bean as null.
		mb.setList_MianViewstlyBean(mianViewBeans);
		mb.setList_banner(bannerBean);
		mb.setBackgrBean(backgrBean);
		mb.setLogoBeans(logoBeans);
		mb.setNewsContentBeans(newsContentBeans);
		mb.setTitleStrings(titleStrings);
		return mb;
	}
}
