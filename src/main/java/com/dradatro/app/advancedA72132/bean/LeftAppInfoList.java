/*
 * Bundles the app's base info: the module list behind the left menu, a colour set, the right-hand
 * user menu items, and a version-check record. LeftFragment reads list from the shared instance in
 * Info, and RightFragment reads right from it.
 */
package com.dradatro.app.advancedA72132.bean;

import com.example.searchapp.bean.CheckVersionBean;

import java.util.List;

/**
 * 应用基本信息：模块、颜色、用户菜单
 */
public class LeftAppInfoList extends BaseEntity {
	private List<LeftAppInfoBean> list;
	private AppColorBean colorBean;
	private List<RightItemBean> right;
	private CheckVersionBean infos;

	public List<LeftAppInfoBean> getList() {
		return list;
	}

	public void setList(List<LeftAppInfoBean> list) {
		this.list = list;
	}

	public AppColorBean getColorBean() {
		return colorBean;
	}

	public void setColorBean(AppColorBean colorBean) {
		this.colorBean = colorBean;
	}

	public List<RightItemBean> getRight() {
		return right;
	}

	public void setRight(List<RightItemBean> right) {
		this.right = right;
	}

	public CheckVersionBean getInfos() {
		return infos;
	}

	public void setInfos(CheckVersionBean infos) {
		this.infos = infos;
	}
}
