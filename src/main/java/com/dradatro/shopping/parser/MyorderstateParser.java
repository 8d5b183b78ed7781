/*
 * Sends a new Status for one order and maps the reply onto a Status bean with fastjson. The order
 * id and status are fixed at construction, while the class name is picked each time the request is
 * built.
 */
package com.dradatro.shopping.parser;

import com.alibaba.fastjson.JSON;
import com.dradatro.app.advance.md5.Key;
import com.dradatro.app.advancedA72132.bean.BaseEntity;
import com.dradatro.app.advancedA72132.parser.AbstractBaseParser;
import com.dradatro.shopping.ShoppingFragment;
import com.dradatro.shopping.bean.Status;

public class MyorderstateParser extends AbstractBaseParser {

	private String packageName = "App";
	private String className = "ORDER_STATUS";
	private String orderid;
	private String status;

	public MyorderstateParser(String orderid, String status) {
		this.orderid = orderid;
		this.status = status;
	}

	@Override
	public String getSendJson() {
		// Read on each call: TGORDER_STATUS while ShoppingFragment.isGroupon is true, ORDER_STATUS
		// otherwise. The checksum below uses that choice.
		if (ShoppingFragment.isGroupon) {
			className = "TGORDER_STATUS";
		} else {
			className = "ORDER_STATUS";
		}
		Key key = new Key();
		String str = key.getChecksum(packageName, className);
		String jsonStr = "{\"Pack\":\"" + packageName + "\",\"Class\":\""
				+ className + "\",\"OrderId\":\"" + orderid
				+ "\",\"Status\":\"" + status + "\",\"CheckStr\":\"" + str
				+ "\"}";
		return jsonStr;

	}

	@Override
	public BaseEntity jsonParser(String str) {
		return JSON.parseObject(str, Status.class);

	}

}
