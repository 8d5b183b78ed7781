/*
 * Gathers the pieces of one class-list reply: parent and sub classes, news items, banners, images,
 * products and members. Each list stays null until set. ClassListParser fills pclass, sclass and
 * banner_list itself. It leaves the matching item list to the subclass through setItems.
 */
package com.dradatro.app.advancedA72132.bean;

import java.util.List;

/**
 * 分类列表
 */
public class ClassBeanList extends BaseEntity {
	private List<PclassBean> pclass;
	private List<PclassBean> sclass;
	/**
	 * News items only; products, images and members each have their own field, so a subclass must
	 * pick the setter that fits its item class.
	 */
	private List<NewsContentBean> list;
	private List<BannerListBean> banner_list;
	private List<ImageListBean> image_list;
	private List<ProducListBean> product_list;
	/**
	 * Null unless the reply had a List array and the subclass's setItems stored it here.
	 */
	private List<MemberListBean> member_list;

	public List<PclassBean> getPclass() {
		return pclass;
	}

	public void setPclass(List<PclassBean> pclass) {
		this.pclass = pclass;
	}

	public List<PclassBean> getSclass() {
		return sclass;
	}

	public void setSclass(List<PclassBean> sclass) {
		this.sclass = sclass;
	}

	public List<NewsContentBean> getList() {
		return list;
	}

	public void setList(List<NewsContentBean> list) {
		this.list = list;
	}

	public List<BannerListBean> getBanner_list() {
		return banner_list;
	}

	public void setBanner_list(List<BannerListBean> banner_list) {
		this.banner_list = banner_list;
	}

	public List<ImageListBean> getImage_list() {
		return image_list;
	}

	public void setImage_list(List<ImageListBean> image_list) {
		this.image_list = image_list;
	}

	public List<ProducListBean> getProduct_list() {
		return product_list;
	}

	public void setProduct_list(List<ProducListBean> product_list) {
		this.product_list = product_list;
	}

	public List<MemberListBean> getMember_list() {
		return member_list;
	}

	public void setMember_list(List<MemberListBean> member_list) {
		this.member_list = member_list;
	}
}
