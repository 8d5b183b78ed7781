/*
 * Shows a single-column list of shops inside the shared MiddleFragment layout, hiding its tab
 * strip and pager. The header title and colours come from the global Info.mLeftAppInfoList, looked
 * up by the menu position given at construction. onCreateView shows a progress dialog and sends an
 * OrderingShopParser request through NetTool. The result comes back in shopNetTaskResultInterface,
 * which fills the list and closes the dialog. listView and myProgressDialog are set in
 * onCreateView and used later by that callback, so the view must be created before a result
 * arrives.
 */
package com.example.ordering.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dradatro.app.advancedA72132.R;
import com.dradatro.app.advancedA72132.bean.AppColorBean;
import com.dradatro.app.advancedA72132.bean.BaseEntity;
import com.dradatro.app.advancedA72132.fragment.MiddleFragment;
import com.dradatro.app.advancedA72132.net.NetTaskResultInterface;
import com.dradatro.app.advancedA72132.net.NetTool;
import com.dradatro.app.advancedA72132.tool.Info;
import com.dradatro.app.advancedA72132.tool.UtilsTool;
import com.dradatro.app.advancedA72132.view.MyProgressDialog;
import com.example.ordering.adapter.OrderingMenuAdapter;
import com.example.ordering.bean.OrderingShoplist;
import com.example.ordering.parser.OrderingShopParser;

/**
 * 手机订餐 -- 店铺列表
 */
@SuppressLint("ValidFragment")
public class OrderingShopFragment extends MiddleFragment {

	/**
	 * Index into Info.mLeftAppInfoList's menu list; it must be a valid index there, or inintHeader
	 * fails when reading the title.
	 */
	private int MouIdposition = 0;// 菜单项对应的位置
	private ListView listView;
	private MyProgressDialog myProgressDialog;

	public OrderingShopFragment() {
	}

	/**
	 * Only menuIdPosition is stored; the other arguments are not kept.
	 */
	public OrderingShopFragment(String classId, int position, int menuIdPosition) {
		this.MouIdposition = menuIdPosition;
	}

	@Override
	protected void inintHeader(Button btn_Left, Button btn_Right, TextView title) {
		super.inintHeader(btn_Left, btn_Right, title);
		title.setText(Info.mLeftAppInfoList.getList().get(MouIdposition)
				.getMenuName());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		AppColorBean mColorBean = Info.mLeftAppInfoList.getColorBean();
		// Both colours are converted from the shared colour bean by UtilsTool.change2RGB before
		// use.
		liner.setBackgroundColor(UtilsTool.change2RGB(mColorBean.getMod_top_bg()));
		tv_title.setTextColor(UtilsTool.change2RGB(mColorBean.getMod_name()));
		// 只用列表，不用分类标签和翻页
		tabs.setVisibility(View.GONE);
		mPager.setVisibility(View.GONE);
		liner_contains.setVisibility(View.VISIBLE);
		// The list is created in code and made to fill liner_contains, which is shown in place of
		// the pager.
		listView = new ListView(getActivity());
		liner_contains.addView(listView, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));

		// The same dialog instance is handed to NetTool and later closed by the result callback.
		myProgressDialog = new MyProgressDialog(getActivity(), getActivity()
				.getString(R.string.loading));
		NetTool.netWork(shopNetTaskResultInterface, new OrderingShopParser(
				getString(R.string.app_id)), myProgressDialog, getActivity());
		return root;
	}

	/**
	 * If the entity is null, or it has no shop list, the list view keeps no adapter. The dialog is
	 * still closed in every case.
	 */
	public NetTaskResultInterface shopNetTaskResultInterface = new NetTaskResultInterface() {

		@Override
		public void netTaskResultInterface(BaseEntity entity) {
			if (entity != null) {
				// The cast matches the parser used in onCreateView, whose jsonParser returns an
				// OrderingShoplist.
				OrderingShoplist list = (OrderingShoplist) entity;
				if (list.getShopBeans() != null) {
					listView.setAdapter(new OrderingMenuAdapter(getActivity(),
							list.getShopBeans()));
				}
			}
			myProgressDialog.closeProgressDialog();
		}
	};
}
