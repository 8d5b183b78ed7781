/*
 * Requests one goods item by GoodsId and maps the reply into a GoodsInfoBean holding a detail list
 * from GoodsInfo and an image list from ImageList. getSendJson settles the class name and
 * checksum, and jsonParser fills the two lists independently.
 */
package com.dradatro.shopping.parser;

import com.alibaba.fastjson.JSON;
import com.dradatro.app.advance.md5.Key;
import com.dradatro.app.advancedA72132.bean.BaseEntity;
import com.dradatro.app.advancedA72132.parser.AbstractBaseParser;
import com.dradatro.shopping.ShoppingFragment;
import com.dradatro.shopping.bean.GoodsInfoBean;
import com.dradatro.shopping.bean.GoodsInfoDetailBean;
import com.dradatro.shopping.bean.GoodsInfoImagBean;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopDetialParse extends AbstractBaseParser {

	private String packageName = "App";
	private String className = "GOODS_INFO";
	private String goodsid;

	public ShopDetialParse(String goodsid) {
		this.goodsid = goodsid;
	}

	@Override
	public String getSendJson() {
		// Only ever switches to TGGOODS_INFO, never back. Once an instance has built a request
		// while isGroupon was true, it keeps sending TGGOODS_INFO even after the flag turns false.
		if (ShoppingFragment.isGroupon) {
			className = "TGGOODS_INFO";
		}
		Key key = new Key();
		String checksum = key.getChecksum(packageName, className);

		String jsonStr = "{\"Pack\":\"" + packageName + "\",\"Class\":\""
				+ className + "\",\"GoodsId\":\"" + goodsid
				+ "\",\"CheckStr\":\"" + checksum + "\"}";
		return jsonStr;

	}

	// 解析商家模块
	@Override
	public BaseEntity jsonParser(String str) {
		JSONObject jb = null;
		GoodsInfoBean shoppingbean = new GoodsInfoBean();

		List<GoodsInfoDetailBean> goodListBean = null;
		List<GoodsInfoImagBean> imgList = null;
		try {
			jb = new JSONObject(str);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Parsed one array at a time, so a reply without ImageList still yields the goods detail
		// list and leaves the image list null.
		try {
			goodListBean = JSON.parseArray(jb.getJSONArray("GoodsInfo")
					.toString(), GoodsInfoDetailBean.class);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		try {
			imgList = JSON.parseArray(jb.getJSONArray("ImageList").toString(),
					GoodsInfoImagBean.class);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		shoppingbean.setGoodsInfo_list(goodListBean);
		shoppingbean.setImgurl_List(imgList);

		return shoppingbean;

	}

}
