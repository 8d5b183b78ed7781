package com.dradatro.shopping;

import android.app.Activity;

/**
 * 购物车
 */
public class Shopping_Buy_Car extends Activity {
}
