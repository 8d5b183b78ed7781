/*
 * Binds a list of shop beans to list rows for a phone-ordering screen, showing each shop's logo,
 * name, region and open status, and sets three click handlers per row. getView inflates a row
 * once, caches its child views in a HolderView stored as the row's tag, and reuses them when the
 * list recycles that row. Each handler acts only when the shop's status is "1": the details label
 * and the whole row open OrderingMenuActivity with different "showId" strings plus the bean, while
 * the phone label opens TelOrderingActivity or shows a toast.
 */
package com.example.ordering.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.ordering.activity.OrderingMenuActivity;
import com.example.ordering.activity.TelOrderingActivity;
import com.example.ordering.bean.OrderingShopBean;
import com.dradatro.app.advancedA72132.R;
import com.dradatro.app.advancedA72132.tool.UtilsTool;

import java.util.List;

/**
 * 手机订餐菜谱适配器
 * 
 */
public class OrderingMenuAdapter extends BaseAdapter {

	private List<OrderingShopBean> shopBeans;
	private LayoutInflater inflater;
	private Context context;

	/**
	 * Both intents are rebuilt on every click, so these fields only hold the last intent started.
	 */
	private Intent intent1, intent2;

	/**
	 * The list is kept by reference; getCount and getItem read it directly, so later changes to it
	 * show once the adapter is refreshed.
	 */
	public OrderingMenuAdapter(Context context, List<OrderingShopBean> shopBeans) {
		super();
		this.shopBeans = shopBeans;
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return shopBeans.size();
	}

	@Override
	public OrderingShopBean getItem(int position) {
		return shopBeans.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an id follows the slot, not the shop, if the list is
		// reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HolderView holder;// 创建视图文件的对象//
		// Only a new row is inflated and searched for its children; a recycled row reuses the
		// holder kept in its tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.cater_list_item_moreshop,
					null);
			holder = new HolderView();
			holder.layout = (LinearLayout) convertView
					.findViewById(R.id.ordershop_linearlayout1);
			holder.iv = (ImageView) convertView
					.findViewById(R.id.imageView_orderingmenu_icon);
			holder.tv1 = (TextView) convertView
					.findViewById(R.id.textView_shopname);
			holder.tv2 = (TextView) convertView
					.findViewById(R.id.textView_shopaddress);
			holder.tv3 = (TextView) convertView
					.findViewById(R.id.textView_state);
			holder.tv4 = (TextView) convertView
					.findViewById(R.id.text_shopInfo);
			holder.tv5 = (TextView) convertView
					.findViewById(R.id.text_telordering);

			convertView.setTag(holder);
		} else {
			holder = (HolderView) convertView.getTag();
		}

		// Declared final so the anonymous listeners below capture this row's bean.
		final OrderingShopBean info = shopBeans.get(position);
		// 加载网络图片
		UtilsTool.imageload_loadingpic(context, holder.iv, info.getLogourl());
		holder.tv1.setText(info.getName());// 店铺名称
		holder.tv2.setText("地区:" + info.getCity() + info.getCounty());// 店铺地址
		// Status "1" means open; any other value shows the paused text.
		if (info.getStatus().equals("1")) {
			holder.tv3.setText("营业中");
			holder.tv3.setTextColor(Color.RED);
		} else {
			holder.tv3.setText("暂停营业");
			holder.tv3.setTextColor(Color.RED);
		}

		// 详情按钮
		holder.tv4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Listeners are set again on every bind, replacing those from the row's earlier
				// position, so a recycled row acts for its current bean.
				if (info.getStatus().equals("1")) {
					intent1 = new Intent();
					Bundle bundle = new Bundle();
					bundle.putString("showId", "StoreIntroductionaFragment");
					bundle.putSerializable("shopbean", info);
					intent1.putExtras(bundle);
					intent1.setClass(context, OrderingMenuActivity.class);
					context.startActivity(intent1);
				}
			}
		});

		// 电话订餐按钮
		holder.tv5.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (info.getStatus().equals("1")) {
					String phone = info.getPhone();
					// An empty phone string counts as no phone, so a toast is shown instead of
					// navigating.
					if (phone.equalsIgnoreCase("")) {
						Toast.makeText(context, "抱歉，当前店铺没有电话", Toast.LENGTH_SHORT)
								.show();
					} else {
						intent2 = new Intent();
						intent2.setClass(context, TelOrderingActivity.class);
						intent2.putExtra("phone", phone);
						context.startActivity(intent2);
					}
				}
			}
		});

		// 点击整个条目触发的事件
		holder.layout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (info.getStatus().equals("1")) {
					Intent intent = new Intent();
					Bundle bundle = new Bundle();
					// Same target activity as the details label; only this showId value differs,
					// telling it which fragment to show.
					bundle.putString("showId", "OrderingMenuFragment");
					bundle.putSerializable("shopbean", info);
					intent.putExtras(bundle);
					intent.setClass(context, OrderingMenuActivity.class);
					context.startActivity(intent);
				}
			}
		});

		return convertView;
	}

	/**
	 * Per-row cache of child views, kept as the row's tag.
	 */
	class HolderView {
		LinearLayout layout;
		ImageView iv;
		TextView tv1, tv2, tv3, tv4, tv5;
	}
}
