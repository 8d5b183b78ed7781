/*
 * Fetches the APP_BASE configuration for one app id and turns the reply into a LeftAppInfoList.
 * The reply must hold the Info object, the ModuleList and UserMenuList arrays and the ColorStyle
 * object. It is handled in two phases: org.json first pulls each section out as a string, then
 * fastjson binds modules to LeftAppInfoBean, menu items to RightItemBean, Info to CheckVersionBean
 * and ColorStyle to AppColorBean.
 */
package com.dradatro.app.advancedA72132.parser;

import com.alibaba.fastjson.JSON;
import com.example.searchapp.bean.CheckVersionBean;
import com.dradatro.app.advance.md5.Key;
import com.dradatro.app.advancedA72132.bean.AppColorBean;
import com.dradatro.app.advancedA72132.bean.BaseEntity;
import com.dradatro.app.advancedA72132.bean.LeftAppInfoBean;
import com.dradatro.app.advancedA72132.bean.LeftAppInfoList;
import com.dradatro.app.advancedA72132.bean.RightItemBean;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主页左边地址
 */
public class LeftParser extends AbstractBaseParser {
	// #app
	private String packageName = "App";
	/**
	 * className is used both as the Class value and in the checksum, although the JSON places it
	 * last.
	 */
	private String className = "APP_BASE";
	private String appid;

	public LeftParser(String appid) {
		this.appid = appid;
	}

	@Override
	public String getSendJson() {
		Key k = new Key();
		// System is always sent as the literal Android, and there are no paging fields.
		String jsonStr = "{" + "\"Pack\":" + "\"" + packageName + "\"" + ","
				+ "\"AppId\":" + "\"" + appid + "\"" + "," + "\"System\":"
				+ "\"" + "Android" + "\"" + "," + "\"CheckStr\":" + "\""
				+k.getChecksum(packageName, className)+"\"" + ","+"\"Class\":"+"\""+className+"\""
				+ "}";
		return jsonStr;
	}

	@Override
	public BaseEntity jsonParser(String jsonStr) {

		// 模块列表
		String list1 = "";
		// 用户菜单
		String list2 = "";
		// 应用信息
		String Infos = "";
		// 颜色
		String colorBean = "";
		// All four lookups share one try, so the reply either yields every section or none of
		// them.
		try {
			JSONObject obj = new JSONObject(jsonStr);
			// 应用信息
			JSONObject userInfobean = obj.getJSONObject("Info");
			// 模块的list数据
			JSONArray AppInfoList = obj.getJSONArray("ModuleList");
			// 用户菜单list
			JSONArray userInfoList = obj.getJSONArray("UserMenuList");
			// 颜色
			JSONObject colorList = obj.getJSONObject("ColorStyle");
			list1 = AppInfoList.toString();
			list2 = userInfoList.toString();
			// color
			colorBean = colorList.toString();
			Infos = userInfobean.toString();
		} catch (JSONException e) {
			e.printStackTrace();
			// Unlike the list parsers, this returns null for the whole entity if any section is
			// missing, and never returns a partial result.
			return null;
		}

		LeftAppInfoList infoList = new LeftAppInfoList();
		List<LeftAppInfoBean> bean = JSON.parseArray(list1,
				LeftAppInfoBean.class);
		List<RightItemBean> right = JSON.parseArray(list2, RightItemBean.class);
		CheckVersionBean info = JSON.parseObject(Infos, CheckVersionBean.class);
		AppColorBean colorbeans = JSON.parseObject(colorBean,
				AppColorBean.class);
		infoList.setList(bean);
		infoList.setColorBean(colorbeans);
		infoList.setRight(right);
		infoList.setInfos(info);
		return infoList;

	}

}
