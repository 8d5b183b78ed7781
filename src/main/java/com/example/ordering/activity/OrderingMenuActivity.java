/*
 * Shows one shop, passed in as a serialized extra, either as an introduction or as a two-column
 * menu, depending on the "showId" extra. In menu mode the left list holds categories and the right
 * list holds the dishes of the chosen category. Each category tap fetches that category through
 * NetTool with OrderingMenuParser, and every response arrives at menuNetTaskResultInterface.
 * Tapping a dish stores it in the local ordering database unless it is already there.
 */
package com.example.ordering.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.TextView;

import com.dradatro.app.advancedA72132.R;
import com.dradatro.app.advancedA72132.bean.BaseEntity;
import com.dradatro.app.advancedA72132.net.NetTaskResultInterface;
import com.dradatro.app.advancedA72132.net.NetTool;
import com.dradatro.app.advancedA72132.view.MyProgressDialog;
import com.example.ordering.adapter.LeftListviewAdapter;
import com.example.ordering.adapter.RightListviewAdapter;
import com.example.ordering.bean.OrderingMenuListBean;
import com.example.ordering.bean.OrderingMenuOneBean;
import com.example.ordering.bean.OrderingShopBean;
import com.example.ordering.db.OrderingdbDao;
import com.example.ordering.parser.OrderingMenuParser;

/**
 * 手机订餐 -- 店铺菜谱（showId 为 OrderingMenuFragment）或店铺介绍（StoreIntroductionaFragment）
 */
public class OrderingMenuActivity extends Activity {

	private OrderingShopBean shopbean;
	private ListView leftList, rightList;
	private LeftListviewAdapter leftAdapter;
	private RightListviewAdapter rightAdapter;
	private MyProgressDialog myProgressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cater_ordering_menu);
		// The activity needs the "shopbean" extra, because the title and both modes read it.
		shopbean = (OrderingShopBean) getIntent().getSerializableExtra("shopbean");
		((TextView) findViewById(R.id.cater_menu_title)).setText(shopbean.getName());
		if ("StoreIntroductionaFragment".equals(getIntent().getStringExtra("showId"))) {
			// 店铺介绍
			findViewById(R.id.cater_menu_layout).setVisibility(View.GONE);
			((TextView) findViewById(R.id.cater_intro_address)).setText("地址：" + shopbean.getAddress());
			((TextView) findViewById(R.id.cater_intro_phone)).setText("电话：" + shopbean.getPhone());
			((TextView) findViewById(R.id.cater_intro_description)).setText(shopbean.getDescription());
			// Intro mode stops here, so the lists, adapters and progress dialog stay unset and no
			// request is made.
			return;
		}
		// 菜谱
		findViewById(R.id.cater_intro_layout).setVisibility(View.GONE);
		leftList = (ListView) findViewById(R.id.cater_menu_leftlist);
		rightList = (ListView) findViewById(R.id.cater_menu_rightlist);
		leftList.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The highlight moves before the request, so the selection shows while loading.
				leftAdapter.changeSelected(position);
				load(leftAdapter.getItem(position).getId());
			}
		});
		rightList.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// 加入购物车
				OrderingMenuOneBean bean = rightAdapter.getItem(position);
				OrderingdbDao db = new OrderingdbDao(OrderingMenuActivity.this);
				// A dish counts as present when a stored row already has its id and shop id, so
				// repeated taps add nothing.
				if (!db.find(bean.getId(), bean.getShopId())) {
					db.save(bean);
				}
				// Redraws the rows after the possible save.
				rightAdapter.notifyDataSetChanged();
			}
		});
		// Created before the first load, which hands it to NetTool.
		myProgressDialog = new MyProgressDialog(this, getString(R.string.loading));
		load("0");
	}

	// 取分类下的菜，"0"为第一个分类
	private void load(String classId) {
		NetTool.netWork(menuNetTaskResultInterface, new OrderingMenuParser(
				shopbean.getId(), classId), myProgressDialog, this);
	}

	public NetTaskResultInterface menuNetTaskResultInterface = new NetTaskResultInterface() {

		@Override
		public void netTaskResultInterface(BaseEntity entity) {
			if (entity != null) {
				OrderingMenuListBean list = (OrderingMenuListBean) entity;
				// The category list is built from the first response only. Later category loads
				// leave it and its selection unchanged, and only the first row starts highlighted.
				if (leftAdapter == null && list.getMenuBeans() != null) {
					leftAdapter = new LeftListviewAdapter(OrderingMenuActivity.this, list.getMenuBeans());
					leftAdapter.changeSelected(0);
					leftList.setAdapter(leftAdapter);
				}
				if (list.getMenuOneBeans() != null) {
					// Every response that carries dishes gets a new adapter, which replaces the
					// previous category's items.
					rightAdapter = new RightListviewAdapter(OrderingMenuActivity.this, list.getMenuOneBeans());
					rightList.setAdapter(rightAdapter);
				}
			}
			// This also runs for a null entity, so a failed load does not leave the dialog
			// showing.
			myProgressDialog.closeProgressDialog();
		}
	};
}
