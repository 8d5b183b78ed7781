/*
 * Shows a phone number passed in the launching Intent's "phone" extra and, on the call button,
 * opens the dialer with that number.
 */
package com.example.ordering.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.dradatro.app.advancedA72132.R;

/**
 * 手机订餐 -- 电话订餐
 */
public class TelOrderingActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cater_tel_ordering);
		// Read once and captured by the listener, so the dialer always receives the same string
		// that is displayed.
		final String phone = getIntent().getStringExtra("phone");
		((TextView) findViewById(R.id.cater_tel_phone)).setText(phone);
		findViewById(R.id.cater_tel_call).setOnClickListener(new OnClickListener() {

			// ACTION_DIAL only fills in the dialer and lets the user place the call, so no call
			// permission is needed.
			@Override
			public void onClick(View v) {
				// 拨号
				startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
			}
		});
	}
}
