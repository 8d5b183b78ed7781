/*
 * Hosts a drawer layout with a left menu frame, a right menu frame and a central content frame.
 * onCreate stores the screen width in Info and then requests the app's base info through NetTool,
 * using a LeftParser built from the app id. The callback saves the parsed LeftAppInfoList in Info,
 * installs the left and right menu fragments and, when the content frame is still empty, shows the
 * first module. Other classes reach the drawer and both frames through the static fields, and they
 * swap the content through switchContent.
 */
package com.dradatro.app.advancedA72132;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.DrawerLayout;
import android.widget.FrameLayout;

import com.dradatro.app.advancedA72132.bean.BaseEntity;
import com.dradatro.app.advancedA72132.bean.LeftAppInfoList;
import com.dradatro.app.advancedA72132.net.NetTaskResultInterface;
import com.dradatro.app.advancedA72132.net.NetTool;
import com.dradatro.app.advancedA72132.parser.LeftParser;
import com.dradatro.app.advancedA72132.tool.Info;
import com.dradatro.app.advancedA72132.view.MyProgressDialog;

/**
 * 启动页：左边模块菜单、右边用户菜单、中间内容区
 */
public class SlidingActivity extends FragmentActivity {

	/**
	 * Static, so menu fragments and tests can reach the drawer without holding the activity; each
	 * onCreate overwrites these fields with the newest instance's views.
	 */
	public static DrawerLayout mDrawerLayout;
	public static FrameLayout fl_left_frame;
	public static FrameLayout fl_right_frame;

	private MyProgressDialog myProgressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sliding);
		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		fl_left_frame = (FrameLayout) findViewById(R.id.fl_left_frame);
		fl_right_frame = (FrameLayout) findViewById(R.id.fl_right_frame);
		// Stored before any list is built so that later views can size thumbnails from the screen
		// width.
		Info.widthPixels = getResources().getDisplayMetrics().widthPixels;
		myProgressDialog = new MyProgressDialog(this, getString(R.string.loading));
		NetTool.netWork(leftNetTaskResultInterface,
				new LeftParser(getString(R.string.app_id)), myProgressDialog, this);
	}

	/**
	 * 应用基本信息回调：放入左右菜单；内容区为空时（不是重建）打开第一个模块
	 */
	private NetTaskResultInterface leftNetTaskResultInterface = new NetTaskResultInterface() {
		@Override
		public void netTaskResultInterface(BaseEntity entity) {
			// The dialog is closed before the result is checked, so a failed request (null entity)
			// does not leave it on screen; in that case no menus are installed.
			myProgressDialog.closeProgressDialog();
			if (entity != null) {
				// Must be set before the fragments are created, because the category and content
				// views read their colours from Info.mLeftAppInfoList.
				Info.mLeftAppInfoList = (LeftAppInfoList) entity;
				getSupportFragmentManager().beginTransaction()
						.replace(R.id.fl_left_frame, new LeftFragment())
						.replace(R.id.fl_right_frame, new RightFragment())
						.commitAllowingStateLoss();
				Fragment first = LeftFragment.moduleFragment(0);
				// The content frame is filled only when it is empty: after a re-creation the
				// fragment manager restores the previous content, and replacing it would throw
				// away the user's place.
				if (first != null && getSupportFragmentManager().findFragmentById(R.id.content_frame) == null) {
					switchContent(SlidingActivity.this, first);
				}
			}
		}
	};

	/**
	 * 在内容区显示 fragment
	 */
	public static void switchContent(FragmentActivity activity, Fragment fragment) {
		// commitAllowingStateLoss lets the switch run from network callbacks that may arrive after
		// the activity has saved its state, instead of throwing; such a switch can be lost when
		// the activity is restored.
		activity.getSupportFragmentManager().beginTransaction()
				.replace(R.id.content_frame, fragment).commitAllowingStateLoss();
	}
}
