/*
 * The logged-in member's id and user name. LoginActivity stores MemberId as userId in preferences
 * after a successful login.
 */
package com.dradatro.app.advancedA72132.bean;

/**
 * 登录用户（Gson）
 */
public class LoginBean extends BaseEntity {
	private String MemberId;
	private String UserName;

	public String getMemberId() {
		return MemberId;
	}

	public void setMemberId(String MemberId) {
		this.MemberId = MemberId;
	}

	public String getUserName() {
		return UserName;
	}

	public void setUserName(String UserName) {
		this.UserName = UserName;
	}
}
