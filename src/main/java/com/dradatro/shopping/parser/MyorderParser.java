/*
 * Requests a member's order list for one app and maps the reply, a JSON array, into a MyOrderList.
 * The caller supplies the class name, which replaces the ORDER_LIST default and also feeds the
 * checksum.
 */
package com.dradatro.shopping.parser;

import com.alibaba.fastjson.JSON;
import com.dradatro.app.advance.md5.Key;
import com.dradatro.app.advancedA72132.bean.BaseEntity;
import com.dradatro.app.advancedA72132.parser.AbstractBaseParser;
import com.dradatro.shopping.bean.MyOrder;
import com.dradatro.shopping.bean.MyOrderList;

import java.util.List;

public class MyorderParser extends AbstractBaseParser {

	private String packageName = "App";
	private String className = "ORDER_LIST";
	private String memberid;
	private String appid;

	public MyorderParser(String appid, String memberid, String className) {
		this.appid = appid;
		this.memberid = memberid;
		this.className = className;
	}

	@Override
	public String getSendJson() {
		Key key = new Key();
		String str = key.getChecksum(packageName, className);
		String jsonStr = "{\"Pack\":\"" + packageName + "\",\"Class\":\""
				+ className + "\",\"AppId\":\"" + appid
				+ "\",\"MemberId\":\"" + memberid + "\",\"CheckStr\":\"" + str
				+ "\"}";
		return jsonStr;

	}

	// 响应为订单数组，解析失败时列表为 null
	@Override
	public BaseEntity jsonParser(String str) {
		List<MyOrder> orderList = null;
		// The wrapper is created before parsing and returned in every case, so callers always get
		// a MyOrderList, even when its list is null.
		MyOrderList mylist = new MyOrderList();
		try {
			orderList = JSON.parseArray(str, MyOrder.class);

		} catch (Exception e) {
			e.printStackTrace();
		}
		mylist.setList(orderList);

		return mylist;

	}

}
