/*
 * Holds a Ret and a Msg string in a serializable bean; both stay null until set.
 */
package com.dradatro.shopping.bean;

import com.dradatro.app.advancedA72132.bean.BaseEntity;

import java.io.Serializable;

public class OrderMsgBean extends BaseEntity implements Serializable {
	/**
	 * An explicit id stops the JVM from deriving one from the class shape.
	 */
	private static final long serialVersionUID = 1L;
	
	private String Ret;
	private String Msg;
	public String getMsg() {
		return Msg;
	}
	public String getRet() {
		return Ret;
	}
	public void setMsg(String msg) {
		Msg = msg;
	}
	public void setRet(String ret) {
		Ret = ret;
	}
	
}
