/*
 * Gathers the shopping home data: two class lists, a goods list and a banner list.
 */
package com.dradatro.shopping.bean;

import com.dradatro.app.advancedA72132.bean.BannerListBean;
import com.dradatro.app.advancedA72132.bean.BaseEntity;
import com.dradatro.app.advancedA72132.bean.PclassBean;

import java.util.ArrayList;
import java.util.List;

public class MainShoppingBean extends BaseEntity{
	  /**
	   * pclass and sclass start as null, while the goods and banner lists start empty, so readers
	   * must check these two for null before iterating.
	   */
	  private List<PclassBean> pclass = null;
	  private List<PclassBean> sclass = null;
	  private List<GoodsBean> mGoodslistBean = new ArrayList<GoodsBean>();
	  private List<BannerListBean> banner_list = new ArrayList<BannerListBean>();
	   
	  public List<BannerListBean> getBanner_list() {
		return banner_list;
	}
	public List<PclassBean> getPclass() {
		return pclass;
	}
	public List<PclassBean> getSclass() {
		return sclass;
	}
	public List<GoodsBean> getmGoodslistBean() {
		return mGoodslistBean;
	}
	/**
	 * The setters replace the list reference instead of copying entries, so later changes to the
	 * passed list show through.
	 */
	public void setBanner_list(List<BannerListBean> banner_list) {
		this.banner_list = banner_list;
	}
	public void setPclass(List<PclassBean> pclass) {
		this.pclass = pclass;
	}
	public void setSclass(List<PclassBean> sclass) {
		this.sclass = sclass;
	}
	public void setmGoodslistBean(List<GoodsBean> mGoodslistBean) {
		this.mGoodslistBean = mGoodslistBean;
	}
	  
	  
}
