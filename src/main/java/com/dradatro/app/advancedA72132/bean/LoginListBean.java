/*
 * Login reply. LoginActivity treats Ret "1" as success and reads bean; otherwise it shows Msg as a
 * toast.
 */
package com.dradatro.app.advancedA72132.bean;

/**
 * 登录结果（Gson）
 */
public class LoginListBean extends BaseEntity {
	private String Ret;
	private String Msg;
	private LoginBean bean;

	public String getRet() {
		return Ret;
	}

	public void setRet(String Ret) {
		this.Ret = Ret;
	}

	public String getMsg() {
		return Msg;
	}

	public void setMsg(String Msg) {
		this.Msg = Msg;
	}

	public LoginBean getBean() {
		return bean;
	}

	public void setBean(LoginBean bean) {
		this.bean = bean;
	}
}
