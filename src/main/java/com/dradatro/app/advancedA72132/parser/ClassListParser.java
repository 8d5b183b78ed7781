/*
 * Shared base for class-list requests. It builds the request JSON by string concatenation: fixed
 * Pack "App", the subclass's Class name, module, class, page and size, any extra params, and a
 * CheckStr. On reply it reads the PClass, SClass, List and BannerList arrays when present. List
 * items are parsed as itemClass and handed to the subclass's setItems. Extra params must be added
 * before getSendJson is called.
 */
package com.dradatro.app.advancedA72132.parser;

import com.alibaba.fastjson.JSON;
import com.dradatro.app.advance.md5.Key;
import com.dradatro.app.advancedA72132.bean.BannerListBean;
import com.dradatro.app.advancedA72132.bean.BaseEntity;
import com.dradatro.app.advancedA72132.bean.ClassBeanList;
import com.dradatro.app.advancedA72132.bean.PclassBean;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分类列表请求（产品、会员、会员产品）的公共部分
 */
public abstract class ClassListParser<T> extends AbstractBaseParser {

	private String packageName = "App";
	private String className;
	private Class<T> itemClass;
	private String ModuleId;// #模块Id
	private String ClassId;// #分类Id
	private String Page;// #页码
	private String Size;// #条数
	/**
	 * Starts empty, so a request with no addParam calls sends only the fixed fields.
	 */
	private String extra = "";// #其他参数

	public ClassListParser(String className, Class<T> itemClass,
			String ModuleId, String ClassId, String Page, String Size) {
		this.className = className;
		this.itemClass = itemClass;
		this.ModuleId = ModuleId;
		this.ClassId = ClassId;
		this.Page = Page;
		this.Size = Size;
	}

	protected void addParam(String key, String value) {
		// Each call appends "key":"value" and a comma, so several calls chain and CheckStr follows
		// last. For example, addParam("MemberId","7") adds "MemberId":"7",.
		extra += "\"" + key + "\":" + "\"" + value + "\"" + ",";
	}

	/** 把条目放进结果 */
	protected abstract void setItems(ClassBeanList list, List<T> items);

	@Override
	public String getSendJson() {
		Key k = new Key();
		// CheckStr depends only on Pack and Class. It is therefore the same for every page, size
		// or module of one request type.
		String jsonStr = "{" + "\"Pack\":" + "\"" + packageName + "\"" + ","
				+ "\"Class\":" + "\"" + className + "\"" + "," + "\"ModuleId\":"
				+ "\"" + ModuleId + "\"" + "," + "\"ClassId\":" + "\""
				+ ClassId + "\"" + "," + "\"Page\":" + "\"" + Page + "\""
				+ "," + "\"Size\":" + "\"" + Size + "\"" + "," + extra
				+ "\"CheckStr\":" + "\"" + k.getChecksum(packageName, className)
				+ "\"" + "}";
		return jsonStr;
	}

	@Override
	public BaseEntity jsonParser(String json) {
		JSONObject obj = null;
		ClassBeanList list = new ClassBeanList();
		try {
			obj = new JSONObject(json);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// A missing key leaves its list null rather than empty, so readers must handle null.
		if (obj.has("PClass")) {
			list.setPclass(JSON.parseArray(obj.optJSONArray("PClass").toString(),
					PclassBean.class));
		}
		if (obj.has("SClass")) {
			list.setSclass(JSON.parseArray(obj.optJSONArray("SClass").toString(),
					PclassBean.class));
		}
		if (obj.has("List")) {
			// setItems decides which ClassBeanList field receives the parsed itemClass list.
			setItems(list, JSON.parseArray(obj.optJSONArray("List").toString(),
					itemClass));
		}
		if (obj.has("BannerList")) {
			list.setBanner_list(JSON.parseArray(obj.optJSONArray("BannerList")
					.toString(), BannerListBean.class));
		}
		return list;
	}
}
