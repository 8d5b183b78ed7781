/*
 * Two static print helpers: one writes to standard output, the other to the Android debug log
 * under the tag "Debug".
 */
package com.dradatro.app.advancedA72132.tool;

import android.util.Log;

/**
 * 调试输出
 */
public class Debug {
	private static final String TAG = "Debug";

	public static void out(String msg) {
		System.out.println(msg);
	}

	public static void showlog(String msg) {
		Log.d(TAG, msg);
	}
}
