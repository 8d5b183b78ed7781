/*
 * Builds the request for one shop's menu and turns the reply into an OrderingMenuListBean holding
 * the categories and the dishes. The request names the shop and the category and carries a
 * checksum from Key.
 */
package com.example.ordering.parser;

import com.alibaba.fastjson.JSON;
import com.dradatro.app.advance.md5.Key;
import com.dradatro.app.advancedA72132.bean.BaseEntity;
import com.dradatro.app.advancedA72132.parser.AbstractBaseParser;
import com.example.ordering.bean.OrderingMenuBean;
import com.example.ordering.bean.OrderingMenuListBean;
import com.example.ordering.bean.OrderingMenuOneBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 手机订餐 -- 店铺菜谱：分类及分类下的菜
 */
public class OrderingMenuParser extends AbstractBaseParser {

	/**
	 * Pack and Class values are sent in the request and also fed to the checksum.
	 */
	private String packageName = "App";
	private String className = "FOOD_MENU";
	private String shopId;// 店铺Id
	private String classId;// 菜谱分类Id，"0"为第一个分类

	public OrderingMenuParser(String shopId, String classId) {
		this.shopId = shopId;
		this.classId = classId;
	}

	@Override
	public String getSendJson() {
		Key key = new Key();
		// The checksum depends only on the pack and class names, not on shopId or classId.
		String str = key.getChecksum(packageName, className);
		// Example: shopId "5", classId "0" gives
		// {"Pack":"App","Class":"FOOD_MENU","ShopId":"5","ClassId":"0","CheckStr":"<checksum>"}.
		String jsonStr = "{\"Pack\":\"" + packageName + "\",\"Class\":\""
				+ className + "\",\"ShopId\":\"" + shopId
				+ "\",\"ClassId\":\"" + classId + "\",\"CheckStr\":\"" + str
				+ "\"}";
		return jsonStr;
	}

	@Override
	public BaseEntity jsonParser(String json) {
		JSONObject obj = null;
		OrderingMenuListBean list = new OrderingMenuListBean();
		try {
			obj = new JSONObject(json);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Each array is read in its own try, so a missing ClassList still lets FoodList be parsed.
		// A missing key leaves that list unset.
		try {
			list.setMenuBeans(JSON.parseArray(obj.getJSONArray("ClassList")
					.toString(), OrderingMenuBean.class));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			list.setMenuOneBeans(JSON.parseArray(obj.getJSONArray("FoodList")
					.toString(), OrderingMenuOneBean.class));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The bean is returned even when one or both lists could not be read.
		return list;
	}

}
