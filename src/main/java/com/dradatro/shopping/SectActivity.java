/*
 * After any setContentView overload installs a layout, the activity runs init, initListener and
 * Load in that order. init binds the header views and makes the left button finish the activity,
 * while the other two are empty hooks for subclasses.
 */
package com.dradatro.shopping;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dradatro.app.advancedA72132.R;

import gxj.zlin.base.RootActivity;

public abstract class SectActivity extends RootActivity {

	public Button btn_back;
	public TextView tv_title;
	public Button btn_right;
	public Button btn_right_2;
	public void init() {
		// Any header view missing from the layout leaves its field null.
		btn_back = (Button) findViewById(R.id.img_left);
		tv_title = (TextView) findViewById(R.id.conn_tv_title);
		btn_right = (Button) findViewById(R.id.img_right);
		btn_right_2 = (Button) findViewById(R.id.img_right_2);
		initialHeader(btn_back, tv_title, btn_right, btn_right_2);
		
	}

	public void initListener() {
		
	}
	
	public void Load(){
		
	}
	
	protected void initialHeader(Button btn_left, TextView title, Button img_right, Button img_right2) {
		// left
		if (btn_back != null) {
			btn_left.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Tapping the left button closes this activity.
					finish();
				}
			});
		}
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// This runs after super so findViewById can see the new layout.
		init();
		initListener();
		Load();
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		init();
		initListener();
		Load();
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		init();
		initListener();
		Load();
	}
}
