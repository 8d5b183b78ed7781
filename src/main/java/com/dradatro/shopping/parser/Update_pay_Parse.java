/*
 * Builds the order-creation request and parses its reply. getSendJson assembles the JSON by string
 * concatenation. It picks the class name from the static ShoppingFragment.isGroupon flag at the
 * moment of the call and signs the package and class names with Key.getChecksum. Each
 * user-supplied field goes through escape first. jsonParser maps the reply to UpdatePayBean or
 * OrderMsgBean, depending on the PayType passed to the constructor.
 */
package com.dradatro.shopping.parser;

import com.alibaba.fastjson.JSON;
import com.dradatro.app.advance.md5.Key;
import com.dradatro.app.advancedA72132.bean.BaseEntity;
import com.dradatro.app.advancedA72132.parser.AbstractBaseParser;
import com.dradatro.shopping.ShoppingFragment;
import com.dradatro.shopping.bean.OrderMsgBean;
import com.dradatro.shopping.bean.UpdatePayBean;

import org.json.JSONObject;

public class Update_pay_Parse extends AbstractBaseParser {

	private String app_id = "YOUR_APP_ID";
	private String packageName = "App";
	private String className = "ORDER_CREATE";
	private String paymoney;
	private String memberid;
	private String truename;
	private String mobile;
	private String consignee;
	private String goods;
	private String address;
	private String Remark;
	private String PayType = "1";

	public Update_pay_Parse(String app_id, String PayType, String paymoney,
			String memberid, String address, String consignee, String mobile,
			String truename, String goods, String Remark) {
		this.app_id = app_id;
		this.paymoney = paymoney;
		this.memberid = memberid;
		this.address = address;
		this.consignee = consignee;
		this.mobile = mobile;
		this.truename = truename;
		this.goods = goods;
		this.Remark = Remark;
		this.PayType = PayType;
	}

	@Override
	public String getSendJson() {
		Key key = new Key();
		// The flag is read on every call, so one parser instance sends a different Class if the
		// flag changes between calls.
		if (ShoppingFragment.isGroupon) {
			className = "TGORDER_CREATE";
		} else {
			className = "ORDER_CREATE";
		}
		// The checksum covers only the package and class names, not any of the order fields.
		String str = key.getChecksum(packageName, className);
		String jsonStr = "{\"Pack\":\"" + packageName + "\",\"Class\":\""
				+ className + "\",\"AppId\":\"" + escape(app_id) + "\",\"PayType\":\""
				+ escape(PayType) + "\",\"MemberId\":\"" + escape(memberid)
				+ "\",\"Paymoney\":\"" + escape(paymoney) + "\",\"TrueName\":\""
				+ escape(truename) + "\",\"Mobile\":\"" + escape(mobile)
				+ "\",\"Consignee\":\"" + escape(consignee) + "\",\"GoodsList\":\""
				+ escape(goods) + "\",\"Address\":\"" + escape(address) + "\",\"Remark\":\""
				+ escape(Remark) + "\",\"CheckStr\":\"" + str + "\"}";
		jsonStr = "" + jsonStr;
		return jsonStr;
	}

	/**
	 * Uses JSONObject.quote for JSON string escaping and strips the surrounding quotes it adds.
	 * For example, a"b becomes a\"b, and a null value becomes the text null through
	 * String.valueOf.
	 */
	private static String escape(String value) {
		String quoted = JSONObject.quote(String.valueOf(value));
		return quoted.substring(1, quoted.length() - 1);
	}

	// PayType 为 "1" 时返回支付信息，否则返回订单信息
	@Override
	public BaseEntity jsonParser(String str) {
		BaseEntity baseEntity;
		// PayType must not be null here, or equalsIgnoreCase throws a NullPointerException.
		if (PayType.equalsIgnoreCase("1")) {
			UpdatePayBean bean = new UpdatePayBean();
			bean = JSON.parseObject(str, UpdatePayBean.class);
			baseEntity = bean;
		} else {
			OrderMsgBean bean = new OrderMsgBean();
			bean = JSON.parseObject(str, OrderMsgBean.class);
			baseEntity = bean;
		}
		return baseEntity;
	}

}
