/*
 * Supplies the dish column of the menu screen. Each row shows the dish image through
 * UtilsTool.imageload, its name, its price and a cart icon. On every getView call, an
 * OrderingdbDao looks up the dish's Id and ShopId; a hit draws cater_carup and a miss draws
 * cater_carin. Row views are recycled through a HolderView kept in the view's tag.
 */
package com.example.ordering.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.ordering.bean.OrderingMenuOneBean;
import com.example.ordering.db.OrderingdbDao;
import com.dradatro.app.advancedA72132.R;
import com.dradatro.app.advancedA72132.tool.UtilsTool;

import java.util.List;

public class RightListviewAdapter extends BaseAdapter {

	private List<OrderingMenuOneBean> info;
	private LayoutInflater inflater;
	private Context context;

	static class HolderView {
		ImageView icon;// 图标
		TextView foodNmae, unitPrice;
		ImageView imageButton;
	}

	public RightListviewAdapter(Context context, List<OrderingMenuOneBean> info) {
		super();
		this.info = info;
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	/**
	 * db and ison are overwritten on every getView call, so they only hold the state of the row
	 * drawn last.
	 */
	private OrderingdbDao db;
	private boolean ison;
	private int Num = 1;

	@Override
	public int getCount() {
		return info.size();
	}

	@Override
	public OrderingMenuOneBean getItem(int position) {
		return info.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		HolderView holder;// 创建视图文件的对象

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.cater_item_menu_rightlist,
					null);
			holder = new HolderView();

			holder.icon = (ImageView) convertView
					.findViewById(R.id.imageView_rightlist_icon);// 图标
			holder.foodNmae = (TextView) convertView
					.findViewById(R.id.textView_rightlist_shopname);// 名称
			holder.unitPrice = (TextView) convertView
					.findViewById(R.id.textView_rightlist_unitprice);// 价格
			holder.imageButton = (ImageView) convertView
					.findViewById(R.id.imageButton_shopping_cart);// 添加购物车按钮

			// Tagging the holder lets recycled views skip the four findViewById calls.
			convertView.setTag(holder);
		} else {
			holder = (HolderView) convertView.getTag();
		}

		// 得到list中的一个Bean
		OrderingMenuOneBean bean = info.get(position);

		UtilsTool.imageload(context, holder.icon, bean.getImage());
		holder.foodNmae.setText(bean.getName());
		// The price string is shown exactly as stored, with no number formatting.
		holder.unitPrice.setText(bean.getPrice());

		// A new DAO is built for each row drawn, so the cart state is read again every time the
		// list redraws, for example after notifyDataSetChanged.
		db = new OrderingdbDao(context);
		ison = db.find(bean.getId(), bean.getShopId());// 目的是判断当前Id在表里面是否存在

		// Both branches set the icon, so a recycled view never keeps the cart state of another
		// dish.
		if (ison) {// 如果已经添加进购物车，样式改变
			holder.imageButton.setBackgroundResource(R.drawable.cater_carup);
		} else {
			holder.imageButton.setBackgroundResource(R.drawable.cater_carin);
		}

		return convertView;
	}

}
