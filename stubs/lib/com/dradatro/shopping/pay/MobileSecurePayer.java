/*
 * Stand-in for the payment (billing) service, which is not rebuilt here:
 * it takes the signed order and answers "unpaid" (6001, cancelled by the user)
 * to the caller's handler. It keeps the last order info it was given; only a test may set
 * nextAnswer (used once) to get another answer.
 */
package com.dradatro.shopping.pay;

import android.app.Activity;
import android.os.Handler;

public class MobileSecurePayer {

	public static final String UNPAID = "resultStatus={6001};memo={用户取消};result={}";
	// 仅测试设置：下一次支付的回答，用后清空
	public static String nextAnswer;
	// 最近一次收到的订单信息
	public static String lastOrderInfo;

	public boolean pay(String orderInfo, Handler callback, int what, Activity activity) {
		lastOrderInfo = orderInfo;
		String answer = nextAnswer != null ? nextAnswer : UNPAID;
		nextAnswer = null;
		callback.obtainMessage(what, answer).sendToTarget();
		return true;
	}
}
