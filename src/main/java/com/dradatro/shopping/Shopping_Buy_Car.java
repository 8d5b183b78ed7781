package com.dradatro.shopping;

import android.app.Activity;

/**
 * 购物车（代码只生成指向它的Intent，从未启动）
 */
public class Shopping_Buy_Car extends Activity {
}
