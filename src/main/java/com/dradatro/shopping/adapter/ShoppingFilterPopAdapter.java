/*
 * Feeds a fixed list of four distance labels into a list, one pop_item TextView per label, and
 * reuses recycled rows through a tag Holder.
 */
package com.dradatro.shopping.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dradatro.app.advancedA72132.R;

public class ShoppingFilterPopAdapter extends BaseAdapter{
	private Activity context;

	private String[] distances= new String[]{"500米","1000米","2000米","5000米"};
	public ShoppingFilterPopAdapter(Activity context) {
		super();
		this.context = context;
	}
	@Override
	public int getCount() {
		return distances.length;
	}
	
	@Override
	public Object getItem(int position) {
		// Returns the position rather than the label text.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder=null;
		if (convertView==null) {
			holder=new Holder();
			convertView=context.getLayoutInflater().inflate(R.layout.pop_item, null);
			// The inflated root of pop_item is cast straight to TextView, so that layout's root
			// must be a TextView.
			holder.tv=(TextView) convertView;
			convertView.setTag(holder);
		}else {
			holder=(Holder) convertView.getTag();
		}
		holder.tv.setText(distances[position]);
		return convertView;
	}
	class Holder{
		TextView tv;
	}

}
