/*
 * Builds an XML request for the MSG_LIST messages of one member in one app. The checksum comes
 * from the package and class names only. jsonParser returns null, so no reply is mapped here.
 */
package com.dradatro.shopping.parser;

import com.dradatro.app.advance.md5.Key;
import com.dradatro.app.advancedA72132.bean.BaseEntity;
import com.dradatro.app.advancedA72132.parser.AbstractBaseParser;

/**
 * 
 * 信息
 * 
 */
public class MessageInfoParse extends AbstractBaseParser {

	private String app_id;
	private String packageName = "App";
	private String className = "MSG_LIST";
	private String memberid;

	public MessageInfoParse(String app_id, String memberid) {
		this.app_id = app_id;
		this.memberid = memberid;
	}

	@Override
	public String getSendJson() {
		String key = "<package>" + packageName + "</package>";
		key += ("<class>" + className + "</class> ");
		key += ("<memberid>" + memberid + "</memberid> ");
		key += ("<appid>" + app_id + "</appid> ");
		// Fixed values: every request asks for page 1, with a count of 5 and msgtype 0.
		key += ("<msgtype>" + 0 + "</msgtype> ");
		key += ("<count>" + 5 + "</count> ");
		key += ("<page>" + 1 + "</page> ");
		String jsonStr = "<?xml version=\"1.0\" encoding=\"utf-8\"?><boot>"
				+ key + "<checksum value=\"" + new Key().getChecksum(packageName, className) + "\" />" + "</boot>";

		return jsonStr;
	}

	@Override
	public BaseEntity jsonParser(String str) {
		
		return null;
	}

}
