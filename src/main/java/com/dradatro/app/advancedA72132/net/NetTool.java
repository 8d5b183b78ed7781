package com.dradatro.app.advancedA72132.net;

import android.app.Activity;

import com.dradatro.app.advancedA72132.R;
import com.dradatro.app.advancedA72132.parser.AbstractBaseParser;
import com.dradatro.app.advancedA72132.view.MyProgressDialog;

/**
 * 网络多线程统一入口类
 */
public class NetTool {

	/**
	 * 网络多线程统一入口
	 * 
	 * @param ntri
	 *            数据返回结果接口
	 * @param parse
	 *            数据类
	 * @param rd
	 *            进度条
	 * @param context
	 *            上下文
	 */
	public static void netWork(NetTaskResultInterface ntri,
			AbstractBaseParser parse, MyProgressDialog rd, Activity context) {
		netWork(context.getString(R.string.main_url), ntri, parse, rd, context);
	}

	/**
	 * 网络多线程统一入口
	 * 
	 * @param url
	 *            请求地址
	 * @param ntri
	 *            数据返回结果接口
	 * @param parse
	 *            数据类
	 * @param rd
	 *            进度条
	 * @param context
	 *            上下文
	 */
	public static void netWork(String url, NetTaskResultInterface ntri,
			AbstractBaseParser parse, MyProgressDialog rd, Activity context) {
		if (rd != null) {
			rd.showProgressDialog();
		}
		new NetTask(ntri, parse, context).execute(url);
	}

}
