/*
 * Inflates a screen with a header bar, tab strip, pager and plain container, and gives these views
 * to subclasses through fields. onCreateView finds the views and then calls inintHeader, which
 * subclasses extend to fill the header. tv_title, tabs, liner and mmActivity are static, so each
 * onCreateView overwrites them for every instance. The shared Info.mLeftAppInfoList is saved under
 * "MainBean" and read back in onCreate.
 */
package com.dradatro.app.advancedA72132.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradatro.app.advancedA72132.R;
import com.dradatro.app.advancedA72132.SlidingActivity;
import com.dradatro.app.advancedA72132.SlidingBottomActivity;
import com.dradatro.app.advancedA72132.SlidingBottomActivity2;
import com.dradatro.app.advancedA72132.bean.LeftAppInfoList;
import com.dradatro.app.advancedA72132.define.view.PagerSlidingTabStrip;
import com.dradatro.app.advancedA72132.tool.Info;
import com.dradatro.app.advancedA72132.view.ParentViewPager;

import java.util.ArrayList;
import java.util.List;

public class MiddleFragment extends Fragment {
	public static TextView tv_title;
	public static FragmentActivity mmActivity;
	public ParentViewPager mPager;
	public static PagerSlidingTabStrip tabs;
	public LinearLayout liner_contains;
	public static LinearLayout liner;
	public View root;


	/**
	 * Starts empty; the getter returns this live list, so callers change it in place.
	 */
	private List<Fragment> list_fragment = new ArrayList<Fragment>();

	public List<Fragment> getList_fragment() {
		return list_fragment;
	}

	protected Button img_left;
	protected Button img_right;


	protected void inintHeader(Button img_left,
							   Button img_right, TextView tv_title) {

		// The left button always opens SlidingActivity's left drawer; that static drawer must
		// exist when clicked.
		img_left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				SlidingActivity.mDrawerLayout
						.openDrawer(SlidingActivity.fl_left_frame);
			}
		});

		img_right.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				System.out.println(Info.bottom);
				// Info.bottom picks the host drawer: 13 uses SlidingBottomActivity, 16 uses
				// SlidingBottomActivity2, and any other value uses SlidingActivity.
				if (Info.bottom == 13) {
					SlidingBottomActivity.mDrawerLayout
							.openDrawer(SlidingBottomActivity.fl_right_frame);
				} else if(Info.bottom == 16){
					SlidingBottomActivity2.mDrawerLayout
							.openDrawer(SlidingBottomActivity2.fl_right_frame);
				}else {
					SlidingActivity.mDrawerLayout
							.openDrawer(SlidingActivity.fl_right_frame);
				}
			}
		});
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (savedInstanceState != null) {
			Info.mLeftAppInfoList = (LeftAppInfoList) savedInstanceState
					.getSerializable("MainBean");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		mmActivity = getActivity();
		root = inflater.inflate(R.layout.activity_main, container, false);
		img_left = (Button) root.findViewById(R.id.img_left);
		img_right = (Button) root.findViewById(R.id.img_right);
		tv_title = (TextView) root.findViewById(R.id.conn_tv_title);
		mPager = (ParentViewPager) root.findViewById(R.id.pager);
		liner_contains = (LinearLayout) root
				.findViewById(R.id.liner_contail_2);
		liner = (LinearLayout) root.findViewById(R.id.liner);
		tabs = (PagerSlidingTabStrip) root
				.findViewById(R.id.tabs);




		inintHeader(img_left, img_right, tv_title);
		// In bottom modes 13 and 16 the left drawer button is hidden; INVISIBLE keeps its space in
		// the header.
		if (Info.bottom == 16 || Info.bottom == 13) {
			img_left.setVisibility(View.INVISIBLE);
		}
		return root;
	}




	/**
	 * 构造参数放进 arguments，系统重建 fragment 时在 onCreate 里取回
	 */
	protected void keepArguments(String classId, int position, int MouIdposition) {
		// Builds a new bundle and replaces any earlier arguments; subclasses call this from their
		// constructors, before the fragment is added.
		Bundle args = new Bundle();
		args.putString("classId", classId);
		args.putInt("position", position);
		args.putInt("MouIdposition", MouIdposition);
		setArguments(args);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saved so onCreate can restore the shared list after the fragment is recreated.
		outState.putSerializable("MainBean", Info.mLeftAppInfoList);
	}
}
