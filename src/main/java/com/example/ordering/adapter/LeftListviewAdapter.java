/*
 * Supplies the category column of the menu screen, one text row per OrderingMenuBean showing its
 * ClassName. The row whose position equals selectedId gets a different background and black text,
 * and every other row gets white text. changeSelected moves that highlight and setList swaps the
 * backing list, and both ask the list to redraw. Each row view is recycled through a HolderView
 * stored in the view's tag.
 */
package com.example.ordering.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.ordering.bean.OrderingMenuBean;
import com.dradatro.app.advancedA72132.R;

import java.util.List;

/**
 * 餐饮菜谱左边分类名字适配器
 * 
 */
public class LeftListviewAdapter extends BaseAdapter {

	/**
	 * This is static, so every instance of this adapter shares one selection. The starting value
	 * of -1 matches no position, so no row is highlighted until changeSelected runs. For example,
	 * changeSelected(2) makes row 2 black on cater_buttonbackground1.
	 */
	public static int selectedId = -1;// 选中位置编号

	protected List<OrderingMenuBean> info;
	private LayoutInflater inflater;
	private Context context;

	static class HolderView {
		TextView shopName; // 分类名字
	}

	public LeftListviewAdapter(Context context, List<OrderingMenuBean> info) {
		super();
		this.info = info;
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	/**
	 * 动态得到选择的位置编号
	 * 
	 * @param selectedid
	 */
	public void changeSelected(int selectedid) {
		// Selecting the same position again returns without a redraw.
		if (selectedid != selectedId) {
			this.selectedId = selectedid;
			this.notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		return info.size();
	}

	@Override
	public OrderingMenuBean getItem(int position) {
		return info.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are just positions, so they change when the list is replaced.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		HolderView holder;// 创建视图文件的对象

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.cater_item_menu_leftlist,
					null);
			holder = new HolderView();
			holder.shopName = (TextView) convertView
					.findViewById(R.id.textView_leftlist_shopname);

			// The holder rides on the view, so a recycled view skips the findViewById lookup.
			convertView.setTag(holder);
		} else {
			holder = (HolderView) convertView.getTag();
		}

		// 改变选中的项背景并且,修改字体颜色
		if (selectedId == position) {
			// Both branches set the background and the color, because a recycled view may still
			// carry the highlight of the row it showed before.
			holder.shopName
					.setBackgroundResource(R.drawable.cater_buttonbackground1);
			holder.shopName.setTextColor(Color.BLACK);
		} else {
			holder.shopName
					.setBackgroundResource(R.drawable.cater_buttonbackground);
			holder.shopName.setTextColor(Color.WHITE);
		}

		OrderingMenuBean shopNamebean = info.get(position);
		holder.shopName.setText(shopNamebean.getClassName());

		return convertView;
	}

	/**
	 * This returns the list reference the adapter reads from, not a copy.
	 */
	public List<OrderingMenuBean> getinfo() {
		return info;
	}

	/**
	 * selectedId is not reset here, so the same position stays highlighted in the new list.
	 */
	public void setList(List<OrderingMenuBean> info) {
		this.info = info;
		super.notifyDataSetChanged();
	}

}
