/*
 * Wraps a ProgressDialog created with a fixed message. Closing does nothing when the dialog is not
 * showing, so it can safely be called more than once.
 */
package com.dradatro.app.advancedA72132.view;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 联网进度条
 */
public class MyProgressDialog {
	private ProgressDialog dialog;

	public MyProgressDialog(Context context, String message) {
		dialog = new ProgressDialog(context);
		dialog.setMessage(message);
	}

	public void showProgressDialog() {
		dialog.show();
	}

	public void closeProgressDialog() {
		if (dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}
