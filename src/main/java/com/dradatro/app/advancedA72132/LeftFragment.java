/*
 * Builds the left drawer menu from the module list in Info.mLeftAppInfoList, one row per module
 * showing its menu name, in list order. Tapping a row maps that position's MenuId to a module
 * fragment, passes it to SlidingActivity.switchContent, and then closes the left drawer. The
 * shared module list must be loaded before the view is created. It must also stay unchanged while
 * the menu is shown, because row positions are used directly as list indexes.
 */
package com.dradatro.app.advancedA72132;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dradatro.app.advancedA72132.bean.LeftAppInfoBean;
import com.dradatro.app.advancedA72132.fragment.ImageFragment;
import com.dradatro.app.advancedA72132.fragment.MemBerFragment;
import com.dradatro.app.advancedA72132.fragment.NewsFragment;
import com.dradatro.app.advancedA72132.fragment.ProductFragment;
import com.dradatro.app.advancedA72132.tool.Info;
import com.dradatro.shopping.ShoppingFragment;
import com.example.ordering.fragment.OrderingShopFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 左边模块菜单
 */
public class LeftFragment extends Fragment {

	/**
	 * 模块对应的 fragment（按 MenuId）
	 */
	public static Fragment moduleFragment(int position) {
		// The position indexes the same shared list that built the rows. Row 2 therefore reads the
		// MenuId of list entry 2.
		String menuId = Info.mLeftAppInfoList.getList().get(position).getMenuId();
		if (menuId.equals("MD001")) {
			return new MemBerFragment("0", 0, position);
		} else if (menuId.equals("MD002")) {
			return new NewsFragment("0", 0, position);
		} else if (menuId.equals("MD004")) {
			return new ProductFragment("0", 0, position);
		} else if (menuId.equals("MD005")) {
			return new ImageFragment("0", 0, position);
		} else if (menuId.equals("MD007") || menuId.equals("MD010")) {
			return new ShoppingFragment("0", 0, position);
		} else if (menuId.equals("MD011")) {
			return new OrderingShopFragment("0", 0, position);
		}
		// An unrecognised MenuId gives null. The click handler then skips switching and only
		// closes the drawer.
		return null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		ListView listView = new ListView(getActivity());
		List<String> names = new ArrayList<String>();
		for (LeftAppInfoBean bean : Info.mLeftAppInfoList.getList()) {
			names.add(bean.getMenuName());
		}
		listView.setAdapter(new ArrayAdapter<String>(getActivity(),
				android.R.layout.simple_list_item_1, names));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Fragment fragment = moduleFragment(position);
				if (fragment != null) {
					SlidingActivity.switchContent(getActivity(), fragment);
				}
				// Runs on every tap, whether or not a fragment was found.
				SlidingActivity.mDrawerLayout
						.closeDrawer(SlidingActivity.fl_left_frame);
			}
		});
		return listView;
	}
}
