/*
 * Builds the request for one member's food orders and turns the reply's "List" array into an
 * OrderingListBean.
 */
package com.example.ordering.parser;

import com.alibaba.fastjson.JSON;
import com.dradatro.app.advance.md5.Key;
import com.dradatro.app.advancedA72132.bean.BaseEntity;
import com.dradatro.app.advancedA72132.parser.AbstractBaseParser;
import com.example.ordering.bean.OrderingBean;
import com.example.ordering.bean.OrderingListBean;

import org.json.JSONObject;

/**
 * 手机订餐 -- 会员的点菜订单
 */
public class Ordering_ord_parser extends AbstractBaseParser {

	private String packageName = "App";
	private String className = "FOOD_ORDER_LIST";
	private String userId;// 会员Id

	public Ordering_ord_parser(String userId) {
		this.userId = userId;
	}

	@Override
	public String getSendJson() {
		Key key = new Key();
		String str = key.getChecksum(packageName, className);
		// Example: userId "7" gives
		// {"Pack":"App","Class":"FOOD_ORDER_LIST","MemberId":"7","CheckStr":"<checksum>"}.
		String jsonStr = "{\"Pack\":\"" + packageName + "\",\"Class\":\""
				+ className + "\",\"MemberId\":\"" + userId
				+ "\",\"CheckStr\":\"" + str + "\"}";
		return jsonStr;
	}

	@Override
	public BaseEntity jsonParser(String json) {
		OrderingListBean list = new OrderingListBean();
		// A single catch of Exception covers bad JSON and a missing List alike. In both cases the
		// list stays unset and the empty bean is still returned.
		try {
			JSONObject obj = new JSONObject(json);
			list.setOrderingBeans(JSON.parseArray(obj.getJSONArray("List")
					.toString(), OrderingBean.class));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

}
