/*
 * Adapts the shopping module's HttpResponse callback to NetTask. Whatever entity reaches
 * NetTaskResultInterface is passed straight to comeback.
 */
package com.dradatro.shopping.network;

import android.app.Activity;

import com.dradatro.app.advancedA72132.bean.BaseEntity;
import com.dradatro.app.advancedA72132.net.NetTask;
import com.dradatro.app.advancedA72132.net.NetTaskResultInterface;
import com.dradatro.app.advancedA72132.parser.AbstractBaseParser;
import com.dradatro.shopping.interface_back.HttpResponse;

/**
 * 电商模块的联网任务，交给 NetTask 完成
 */
public class MyTask extends NetTask {

	/**
	 * http_response is final because the anonymous callback captures it.
	 */
	public MyTask(final HttpResponse http_response, AbstractBaseParser parser,
			Activity activity) {
		super(new NetTaskResultInterface() {
			@Override
			public void netTaskResultInterface(BaseEntity entity) {
				http_response.comeback(entity);
			}
		}, parser, activity);
	}
}
