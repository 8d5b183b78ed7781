/*
 * Holds the Ret code and Msg text returned when a comment is posted, with no interpretation of
 * either.
 */
package com.dradatro.app.advancedA72132.bean;

/**
 * 发表评论结果
 */
public class EntityAddComment extends BaseEntity {
	private String Ret;
	private String Msg;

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
}
