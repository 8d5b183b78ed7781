package com.external.activeandroid.util;

/**
 * Stand-in for ActiveAndroid's Log utility (no registry serves it): only i(tag, msg),
 * handed on to android.util.Log.
 */
public class Log {
	public static int i(String tag, String msg) {
		return android.util.Log.i(tag, msg);
	}
}
