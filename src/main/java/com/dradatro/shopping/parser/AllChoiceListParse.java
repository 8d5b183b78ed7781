/*
 * Builds the JSON request for a TGGOODS_LIST goods list and turns the reply into a
 * MainShoppingBean. The constructor fixes module, sort, class id, page and ShowClass, while Size
 * stays 10. getSendJson serializes those fields plus a checksum, and jsonParser reads four arrays
 * from the reply into the bean's lists.
 */
package com.dradatro.shopping.parser;

import com.alibaba.fastjson.JSON;
import com.dradatro.app.advance.md5.Key;
import com.dradatro.app.advancedA72132.bean.BannerListBean;
import com.dradatro.app.advancedA72132.bean.BaseEntity;
import com.dradatro.app.advancedA72132.bean.PclassBean;
import com.dradatro.app.advancedA72132.parser.AbstractBaseParser;
import com.dradatro.shopping.bean.GoodsBean;
import com.dradatro.shopping.bean.MainShoppingBean;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AllChoiceListParse extends AbstractBaseParser {

	private String packageName = "App";
	private String className = "TGGOODS_LIST";
	private String classid = "";
	private String moduleid = "";
	private String page = "1";
	private String Size = "10";
	private String ShowClass = "1";
	private String Sort = "0";

	public AllChoiceListParse(String moduleid,String Sort, String classid,
			String page,String ShowClass) {
		this.Sort = Sort;
		this.classid = classid;
		this.page = page;
		this.ShowClass=ShowClass;
		this.moduleid = moduleid;
	}

	@Override
	public String getSendJson() {
		Key key = new Key();
		// The checksum takes only the package and class names, so it is the same for every page,
		// sort or class id.
		String str = key.getChecksum(packageName, className);
		// Values are pasted in as-is, so each must already be valid inside a JSON string. Example:
		// new AllChoiceListParse("5","0","12","2","1") sends
		// {"Pack":"App","Class":"TGGOODS_LIST","ShowClass":"1","ModuleId":"5","ClassId":"12","Sort":"0","Page":"2","Size":"10","CheckStr":...}.
		String jsonStr = "{\"Pack\":\"" + packageName + "\",\"Class\":\""
				+ className + "\",\"ShowClass\":\"" + ShowClass
				+ "\",\"ModuleId\":\"" + moduleid + "\",\"ClassId\":\""
				+ classid + "\",\"Sort\":\"" + Sort + "\",\"Page\":\""
				+ page + "\",\"Size\":\"" + Size + "\",\"CheckStr\":\"" + str
				+ "\"}";
		return jsonStr;

	}

	// 解析商家商品信息模块
	@Override
	public BaseEntity jsonParser(String str) {
		JSONObject jb = null;

		MainShoppingBean shoppingbean = new MainShoppingBean();
		List<GoodsBean> mGoodsListBean = null;
		List<PclassBean> sClassList = null;
		List<PclassBean> pClassList = null;
		List<BannerListBean> bannerList = null;

		try {
			jb = new JSONObject(str);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Each array is read in its own try, so a missing PClass, SClass, List or BannerList key
		// leaves only that list null while the others are still filled.
		try {
			pClassList = JSON.parseArray(jb.getJSONArray("PClass").toString(),
					PclassBean.class);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		try {
			sClassList = JSON.parseArray(jb.getJSONArray("SClass").toString(),
					PclassBean.class);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		try {
			mGoodsListBean = JSON.parseArray(jb.getJSONArray("List")
					.toString(), GoodsBean.class);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		try {
			bannerList = JSON.parseArray(jb.getJSONArray("BannerList")
					.toString(), BannerListBean.class);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		shoppingbean.setPclass(pClassList);
		shoppingbean.setBanner_list(bannerList);
		shoppingbean.setSclass(sClassList);
		shoppingbean.setmGoodslistBean(mGoodsListBean);

		return shoppingbean;

	}

}
