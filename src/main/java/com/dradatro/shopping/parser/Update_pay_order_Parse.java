/*
 * Builds a request about an existing order and parses the reply into UpdatePayOrderBean. The
 * caller supplies the Class name, which is signed together with the package name through
 * Key.getChecksum.
 */
package com.dradatro.shopping.parser;

import com.alibaba.fastjson.JSON;
import com.dradatro.app.advance.md5.Key;
import com.dradatro.app.advancedA72132.bean.BaseEntity;
import com.dradatro.app.advancedA72132.parser.AbstractBaseParser;
import com.dradatro.shopping.bean.UpdatePayOrderBean;

public class Update_pay_order_Parse extends AbstractBaseParser {

	private String app_id;
	private String packageName = "App";
	private String className;
	private String memberid;
	private String orderid;

	public Update_pay_order_Parse(String app_id, String memberid,
			String orderid, String className) {
		this.app_id = app_id;
		this.memberid = memberid;
		this.orderid = orderid;
		this.className = className;
	}

	@Override
	public String getSendJson() {
		Key key = new Key();
		String str = key.getChecksum(packageName, className);
		// Values are concatenated without escaping, so they must not contain quotes or backslashes
		// for the JSON to stay valid. A null field appears as the text null.
		String jsonStr = "{\"Pack\":\"" + packageName + "\",\"Class\":\""
				+ className + "\",\"MemberId\":\"" + memberid
				+ "\",\"AppId\":\"" + app_id + "\",\"OrderId\":\"" + orderid
				+ "\",\"CheckStr\":\"" + str + "\"}";
		jsonStr = "" + jsonStr;
		return jsonStr;

	}

	@Override
	public BaseEntity jsonParser(String str) {

		UpdatePayOrderBean pay_order = JSON.parseObject(str, UpdatePayOrderBean.class);
		return pay_order;

	}

}
