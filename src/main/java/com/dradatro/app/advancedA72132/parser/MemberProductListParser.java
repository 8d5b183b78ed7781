package com.dradatro.app.advancedA72132.parser;

import com.alibaba.fastjson.JSON;
import com.dradatro.app.advance.md5.Key;
import com.dradatro.app.advancedA72132.bean.BannerListBean;
import com.dradatro.app.advancedA72132.bean.BaseEntity;
import com.dradatro.app.advancedA72132.bean.ClassBeanList;
import com.dradatro.app.advancedA72132.bean.ProducListBean;
import com.dradatro.app.advancedA72132.bean.PclassBean;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MemberProductListParser extends AbstractBaseParser {

	private List<PclassBean> plist;
	private List<PclassBean> slist;
	private List<ProducListBean> list1;
	private List<BannerListBean> bann_list1;

	private String packageName = "App";
	private String className = "MEMBER_PRODUCT_LIST";
	private String ModuleId;// #模块Id
	private String ClassId;// #分类Id
	private String Page;// #页码
	private String Size;// #条数
	private String MemberId;// #会员Id

	public MemberProductListParser(String ModuleId, String ClassId, String Page, String Size,
			String MemberId) {
		this.ModuleId = ModuleId;
		this.ClassId = ClassId;
		this.Page = Page;
		this.Size = Size;
		this.MemberId = MemberId;
	}

	@Override
	public String getSendJson() {
		Key k = new Key();
		String jsonStr = "{" + "\"Pack\":" + "\"" + packageName + "\"" + ","
				+ "\"Class\":" + "\"" + className + "\"" + "," + "\"ModuleId\":"
				+ "\"" + ModuleId + "\"" + "," + "\"ClassId\":" + "\""
				+ ClassId + "\"" + "," + "\"Page\":" + "\"" + Page + "\""
				+ "," + "\"Size\":" + "\"" + Size + "\"" + ","
				+ "\"MemberId\":" + "\"" + MemberId + "\"" + "," + "\"CheckStr\":"
				+ "\"" + k.getChecksum(packageName, className) + "\"" + "}";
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
		try {
			plist = JSON.parseArray(obj.getJSONArray("PClass").toString(),
					PclassBean.class);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			slist = JSON.parseArray(obj.getJSONArray("SClass").toString(),
					PclassBean.class);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			list1 = JSON.parseArray(obj.getJSONArray("List").toString(),
					ProducListBean.class);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			bann_list1 = JSON.parseArray(obj.getJSONArray("BannerList")
					.toString(), BannerListBean.class);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		list.setPclass(plist);
		list.setSclass(slist);
		list.setProduct_list(list1);
		list.setBanner_list(bann_list1);
		return list;
	}

}
