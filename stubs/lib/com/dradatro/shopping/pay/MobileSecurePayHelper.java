/*
 * Stand-in for the payment (billing) service, which is not rebuilt here:
 * the check that its secure-pay service is installed. It always reports it present.
 */
package com.dradatro.shopping.pay;

import android.app.Activity;

public class MobileSecurePayHelper {

	public MobileSecurePayHelper(Activity context) {
	}

	// 支付服务视为已安装
	public boolean detectMobile_sp() {
		return true;
	}
}
