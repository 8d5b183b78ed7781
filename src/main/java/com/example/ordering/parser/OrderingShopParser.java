/*
 * Builds the shop-list request for one app id and turns the reply into an OrderingShoplist holding
 * banner images and shops. OrderingShopFragment sends it and casts the result.
 */
package com.example.ordering.parser;

import com.alibaba.fastjson.JSON;
import com.dradatro.app.advance.md5.Key;
import com.dradatro.app.advancedA72132.bean.BaseEntity;
import com.dradatro.app.advancedA72132.parser.AbstractBaseParser;
import com.example.ordering.bean.OrderingShopBean;
import com.example.ordering.bean.OrderingShopImgbean;
import com.example.ordering.bean.OrderingShoplist;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 手机订餐 -- 店铺列表
 */
public class OrderingShopParser extends AbstractBaseParser {

	private String packageName = "App";
	/**
	 * Sent as Class and also used, with Pack, to compute CheckStr.
	 */
	private String className = "FOOD_SHOP_LIST";
	private String appId;

	public OrderingShopParser(String appId) {
		this.appId = appId;
	}

	@Override
	public String getSendJson() {
		Key key = new Key();
		// The checksum covers only the pack and class names; appId is not part of it.
		String str = key.getChecksum(packageName, className);
		// Example: appId "12" gives
		// {"Pack":"App","Class":"FOOD_SHOP_LIST","AppId":"12","CheckStr":"<checksum>"}.
		String jsonStr = "{\"Pack\":\"" + packageName + "\",\"Class\":\""
				+ className + "\",\"AppId\":\"" + appId
				+ "\",\"CheckStr\":\"" + str + "\"}";
		return jsonStr;
	}

	@Override
	public BaseEntity jsonParser(String json) {
		JSONObject obj = null;
		OrderingShoplist list = new OrderingShoplist();
		try {
			obj = new JSONObject(json);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Parsed separately from ImgList, so a reply without images can still yield shops.
		try {
			list.setImgbeans(JSON.parseArray(obj.getJSONArray("ImgList")
					.toString(), OrderingShopImgbean.class));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			list.setShopBeans(JSON.parseArray(obj.getJSONArray("ShopList")
					.toString(), OrderingShopBean.class));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Arrays that could not be read stay unset in the returned bean; callers check
		// getShopBeans for null.
		return list;
	}

}
