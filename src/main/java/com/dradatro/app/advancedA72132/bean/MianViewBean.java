/*
 * Aggregates the main page data: item entries, banners, backgrounds, logos, news contents and
 * title strings. Each is a list that stays null until set. Nothing here links the lists by index,
 * so any pairing between them is up to the code that fills and reads them.
 */
package com.dradatro.app.advancedA72132.bean;

import java.util.List;

/**
 * 主页
 */
public class MianViewBean extends BaseEntity {
	/**
	 * Item entries, each pairing a title with an image URL.
	 */
	private List<MianViewstlyBean> list_MianViewstlyBean;
	private List<BannerListBean> list_banner;
	private List<BackgroundBean> backgrBean;
	private List<LogoBean> logoBeans;
	private List<NewsContentBean> newsContentBeans;
	/**
	 * Bare strings rather than beans, so no id or image goes with a title.
	 */
	private List<String> titleStrings;

	public List<MianViewstlyBean> getList_MianViewstlyBean() {
		return list_MianViewstlyBean;
	}

	public void setList_MianViewstlyBean(List<MianViewstlyBean> list_MianViewstlyBean) {
		this.list_MianViewstlyBean = list_MianViewstlyBean;
	}

	public List<BannerListBean> getList_banner() {
		return list_banner;
	}

	public void setList_banner(List<BannerListBean> list_banner) {
		this.list_banner = list_banner;
	}

	public List<BackgroundBean> getBackgrBean() {
		return backgrBean;
	}

	public void setBackgrBean(List<BackgroundBean> backgrBean) {
		this.backgrBean = backgrBean;
	}

	public List<LogoBean> getLogoBeans() {
		return logoBeans;
	}

	public void setLogoBeans(List<LogoBean> logoBeans) {
		this.logoBeans = logoBeans;
	}

	public List<NewsContentBean> getNewsContentBeans() {
		return newsContentBeans;
	}

	public void setNewsContentBeans(List<NewsContentBean> newsContentBeans) {
		this.newsContentBeans = newsContentBeans;
	}

	public List<String> getTitleStrings() {
		return titleStrings;
	}

	public void setTitleStrings(List<String> titleStrings) {
		this.titleStrings = titleStrings;
	}
}
