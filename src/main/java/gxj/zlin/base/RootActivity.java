/*
 * Base activity that exposes itself as This for anonymous callbacks. It shows a progress dialog
 * and returns it, so the caller can dismiss it.
 */
package gxj.zlin.base;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * 页面基类
 */
public class RootActivity extends Activity {

	/** 当前页面本身，供回调里使用 */
	public Activity This = this;

	/** 显示进度框并返回它 */
	public ProgressDialog showProgressDialog(String message) {
		ProgressDialog dialog = new ProgressDialog(this);
		dialog.setMessage(message);
		dialog.show();
		return dialog;
	}
}
