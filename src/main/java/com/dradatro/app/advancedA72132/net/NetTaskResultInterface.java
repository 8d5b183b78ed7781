/*
 * Declares one callback method that receives the resulting BaseEntity.
 */
package com.dradatro.app.advancedA72132.net;

import com.dradatro.app.advancedA72132.bean.BaseEntity;

/**
 * 网络请求结果回调接口
 */
public interface NetTaskResultInterface {

	public abstract void netTaskResultInterface(BaseEntity entity);
}
