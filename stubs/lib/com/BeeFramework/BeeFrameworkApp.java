package com.BeeFramework;

import android.app.Application;

/**
 * Stand-in for the BeeFramework library's application class (no registry serves
 * that library): only what the app calls, getInstance().
 */
public class BeeFrameworkApp extends Application {
	private static BeeFrameworkApp instance;

	public static BeeFrameworkApp getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}
}
