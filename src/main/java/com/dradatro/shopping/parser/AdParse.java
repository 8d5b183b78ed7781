/*
 * Builds an XML request for the banner list of one app: the package, class and appid go inside a
 * boot element, followed by a checksum attribute. jsonParser returns null for any reply, so the
 * reply is not mapped to an entity here.
 */
package com.dradatro.shopping.parser;

import com.dradatro.app.advance.md5.Key;
import com.dradatro.app.advancedA72132.bean.BaseEntity;
import com.dradatro.app.advancedA72132.parser.AbstractBaseParser;

public class AdParse extends AbstractBaseParser {

	private String app_id;
	private String packageName = "App";
	private String className = "BANNER_LIST";
	

	public AdParse(String app_id) {
		this.app_id = app_id;
	}

	@Override
	public String getSendJson() {
		String key = "<package>" + packageName + "</package>";
		key += ("<class>" + className + "</class> ");
		key += ("<appid>" + app_id + "</appid> ");
		String jsonStr = "<?xml version=\"1.0\" encoding=\"utf-8\"?><boot>"
				+ key + "<checksum value=\"" + new Key().getChecksum(packageName, className) + "\" />" + "</boot>";

		return jsonStr;
	}

	@Override
	public BaseEntity jsonParser(String str) {
		return null;
	}

}
