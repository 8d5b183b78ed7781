/*
 * Holds app-wide state in public static fields that any class may read and overwrite, such as the
 * login flag, screen width, navigation style and shop name.
 */
package com.dradatro.app.advancedA72132.tool;

import com.dradatro.app.advancedA72132.bean.LeftAppInfoList;

/**
 * 全局状态
 */
public class Info {
	/** 应用基本信息（模块、颜色、用户菜单） */
	public static LeftAppInfoList mLeftAppInfoList;
	/** 底部导航样式 */
	public static int bottom;
	/** 屏幕宽度 */
	public static int widthPixels;
	/** 是否已登录 */
	public static boolean islogin;
	/** 会员产品分类是否已显示 */
	public static boolean isload;
	public static String newModuleId;
	public static String newMenuId;
	/** 商城名称 */
	public static String shopname;
	/** 商品库存 */
	public static double allCount;
}
