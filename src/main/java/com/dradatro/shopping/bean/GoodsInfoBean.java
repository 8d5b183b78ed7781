/*
 * Groups a goods item's detail data: a list of image entries and a list of detail records. Both
 * start as empty lists, so reading them before any set never gives null. It is Serializable, like
 * its element types.
 */
package com.dradatro.shopping.bean;

import com.dradatro.app.advancedA72132.bean.BaseEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodsInfoBean extends BaseEntity implements Serializable{
	private static final long serialVersionUID = 1L;
	
	private List<GoodsInfoImagBean> imgurl_List = new ArrayList<GoodsInfoImagBean>();

	public List<GoodsInfoImagBean> getImgurl_List() {
		return imgurl_List;
	}

	public void setImgurl_List(List<GoodsInfoImagBean> imgurl_List) {
		this.imgurl_List = imgurl_List;
	}
	private List<GoodsInfoDetailBean> goodsInfo_list = new ArrayList<GoodsInfoDetailBean>();

	public List<GoodsInfoDetailBean> getGoodsInfo_list() {
		return goodsInfo_list;
	}

	public void setGoodsInfo_list(List<GoodsInfoDetailBean> goodsInfo_list) {
		this.goodsInfo_list = goodsInfo_list;
	}
	

	
}
