/*
 * Describes one module of the app menu. MenuId picks the module fragment in LeftFragment and
 * MemBerGroupActivity, and MenuName is the row text there.
 */
package com.dradatro.app.advancedA72132.bean;

/**
 * 模块
 */
public class LeftAppInfoBean extends BaseEntity {
	private String MenuId;
	private String MenuName;
	private String ModuleId;
	/**
	 * Both style numbers are held as strings, with no check or parsing here.
	 */
	private String CStyleNO;
	private String LStyleNO;

	public String getMenuId() {
		return MenuId;
	}

	public void setMenuId(String MenuId) {
		this.MenuId = MenuId;
	}

	public String getMenuName() {
		return MenuName;
	}

	public void setMenuName(String MenuName) {
		this.MenuName = MenuName;
	}

	public String getModuleId() {
		return ModuleId;
	}

	public void setModuleId(String ModuleId) {
		this.ModuleId = ModuleId;
	}

	public String getCStyleNO() {
		return CStyleNO;
	}

	public void setCStyleNO(String CStyleNO) {
		this.CStyleNO = CStyleNO;
	}

	public String getLStyleNO() {
		return LStyleNO;
	}

	public void setLStyleNO(String LStyleNO) {
		this.LStyleNO = LStyleNO;
	}
}
