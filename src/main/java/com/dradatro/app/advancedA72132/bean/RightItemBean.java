/*
 * One user menu item. RightFragment shows Name and dispatches on Id, acting on "login" and
 * "myorder".
 */
package com.dradatro.app.advancedA72132.bean;

/**
 * 用户菜单项
 */
public class RightItemBean extends BaseEntity {
	private String Id;
	private String Name;

	public String getId() {
		return Id;
	}

	public void setId(String Id) {
		this.Id = Id;
	}

	public String getName() {
		return Name;
	}

	public void setName(String Name) {
		this.Name = Name;
	}
}
