/*
 * Static helpers for alert dialogs, progress dialogs and debug logging.
 */
package com.dradatro.shopping.pay;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

/**
 * 支付用的对话框与日志
 */
public class BaseHelper {

	public static void showDialog(Activity context, String strTitle,
			String strText, int icon) {
		// The confirm button has no listener, so tapping it only dismisses the dialog.
		new AlertDialog.Builder(context).setIcon(icon).setTitle(strTitle)
				.setMessage(strText).setPositiveButton("确定", null).show();
	}

	public static ProgressDialog showProgress(Context context,
			CharSequence title, CharSequence message, boolean indeterminate,
			boolean cancelable) {
		ProgressDialog dialog = new ProgressDialog(context);
		dialog.setTitle(title);
		dialog.setMessage(message);
		dialog.setIndeterminate(indeterminate);
		dialog.setCancelable(cancelable);
		// The dialog is already showing when it is returned. The caller owns it and has to dismiss
		// it.
		dialog.show();
		return dialog;
	}

	public static void log(String tag, String info) {
		Log.d(tag, info);
	}
}
