package com.dradatro.shopping.interface_back;

import com.dradatro.app.advancedA72132.bean.BaseEntity;

/**
 * 与网络有关的 接到消息 和去做什么的传递
 */
public interface HttpResponse { 
	/**
	 * 当网络数据 处理后返回的对象 传到对面的类中 ---界面中
	 */
	public void comeback(BaseEntity e);

}
