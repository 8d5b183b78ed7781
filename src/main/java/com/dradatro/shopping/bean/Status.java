/*
 * Carries a single string result field, Ret, from an order status change.
 */
package com.dradatro.shopping.bean;

import com.dradatro.app.advancedA72132.bean.BaseEntity;

/**
 * 订单状态修改结果
 */
public class Status extends BaseEntity {
	private String Ret;

	public String getRet() {
		return Ret;
	}

	public void setRet(String Ret) {
		this.Ret = Ret;
	}
}
