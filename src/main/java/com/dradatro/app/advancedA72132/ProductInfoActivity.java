/*
 * Shows the title and price of the ProducListBean passed under the productDetail extra. The price
 * text gets a ￥ prefix, so Price "12.5" shows as ￥12.5.
 */
package com.dradatro.app.advancedA72132;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.dradatro.app.advancedA72132.bean.ProducListBean;

/**
 * 产品详情
 */
public class ProductInfoActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.product_info);
		ProducListBean bean = (ProducListBean) getIntent()
				.getSerializableExtra("productDetail");
		((TextView) findViewById(R.id.product_info_title)).setText(bean
				.getTitle());
		((TextView) findViewById(R.id.product_info_price)).setText("￥"
				+ bean.getPrice());
	}
}
