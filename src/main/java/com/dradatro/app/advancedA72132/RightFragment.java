/*
 * Builds the right drawer user menu from the right list of Info.mLeftAppInfoList, one row per item
 * name. Tapping a row opens LoginActivity for id "login" or MyOrdersActivity for id "myorder" and
 * then closes the right drawer. Any other id only closes the drawer.
 */
package com.dradatro.app.advancedA72132;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dradatro.app.advancedA72132.bean.RightItemBean;
import com.dradatro.app.advancedA72132.tool.Info;
import com.dradatro.shopping.MyOrdersActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 右边用户菜单：登录、我的订单
 */
public class RightFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		ListView listView = new ListView(getActivity());
		// Declared final so the click listener reads the same list that built the rows, with
		// positions mapping straight onto it.
		final List<RightItemBean> items = Info.mLeftAppInfoList.getRight();
		List<String> names = new ArrayList<String>();
		for (RightItemBean item : items) {
			names.add(item.getName());
		}
		listView.setAdapter(new ArrayAdapter<String>(getActivity(),
				android.R.layout.simple_list_item_1, names));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				String itemId = items.get(position).getId();
				if (itemId.equals("login")) {
					startActivity(new Intent(getActivity(), LoginActivity.class));
				} else if (itemId.equals("myorder")) {
					startActivity(new Intent(getActivity(), MyOrdersActivity.class));
				}
				// Runs after either start call, so the drawer closes whichever item was tapped.
				SlidingActivity.mDrawerLayout
						.closeDrawer(SlidingActivity.fl_right_frame);
			}
		});
		return listView;
	}
}
