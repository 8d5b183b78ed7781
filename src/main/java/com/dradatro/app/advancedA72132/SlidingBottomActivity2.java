/*
 * Only static drawer and right-frame slots for bottom style 16. Both stay null until other code
 * assigns them.
 */
package com.dradatro.app.advancedA72132;

import android.support.v4.widget.DrawerLayout;
import android.widget.FrameLayout;

/**
 * 底部导航样式 16 的抽屉（Info.bottom == 16 时 MiddleFragment 读取）
 */
public class SlidingBottomActivity2 {
	public static DrawerLayout mDrawerLayout;
	public static FrameLayout fl_right_frame;
}
