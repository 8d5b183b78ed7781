/*
 * Requests one order by OrderId and maps the whole reply onto OrderDetailList with fastjson. The
 * class name comes from the caller and replaces the ORDER_INFO default. The checksum is built from
 * that name too, so the request's Class and CheckStr both follow whatever name is passed.
 */
package com.dradatro.shopping.parser;

import com.alibaba.fastjson.JSON;
import com.dradatro.app.advance.md5.Key;
import com.dradatro.app.advancedA72132.bean.BaseEntity;
import com.dradatro.app.advancedA72132.parser.AbstractBaseParser;
import com.dradatro.shopping.bean.OrderDetailList;

public class MyorderDetailParser extends AbstractBaseParser {

	private String packageName = "App";
	private String className = "ORDER_INFO";
	private String orderid;

	public MyorderDetailParser(String orderid, String className) {
		this.orderid = orderid;
		this.className=className;
	}

	@Override
	public String getSendJson() {
		Key key = new Key();
		String str = key.getChecksum(packageName, className);
		String jsonStr = "{\"Pack\":\"" + packageName + "\",\"Class\":\""
				+ className + "\",\"OrderId\":\"" + orderid
				+ "\",\"CheckStr\":\"" + str + "\"}";
		return jsonStr;

	}

	@Override
	public BaseEntity jsonParser(String str) {
		return JSON.parseObject(str, OrderDetailList.class);

	}

}
