/*
 * Starts a network request by building a MyTask from the response callback, the parser and the
 * activity, then executing it with the main_url string resource.
 */
package com.dradatro.shopping.network;

import android.app.Activity;

import com.dradatro.app.advancedA72132.R;
import com.dradatro.app.advancedA72132.parser.AbstractBaseParser;
import com.dradatro.shopping.interface_back.HttpResponse;

/**
 * 具体的连接类，仅对网络的任务添加 进任务队列中
 * 与网络请求相关 联的 ui界面 
 * 
 */
public class Network {

	public static void httppost(Activity activity,
			AbstractBaseParser parser, HttpResponse http_response) {
		MyTask myTask = new MyTask(http_response, parser, activity);
		myTask.execute(activity
				.getString(R.string.main_url));
	}

}
