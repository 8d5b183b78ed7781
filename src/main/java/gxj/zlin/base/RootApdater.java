/*
 * Base list adapter over one in-memory list that only grows. Subclasses supply row views through
 * getExView, and getView passes every call straight to it.
 */
package gxj.zlin.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dradatro.app.advancedA72132.define.view.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类，子类在getExView中生成条目
 */
public abstract class RootApdater<T> extends BaseAdapter {
	protected Context context;
	protected LayoutInflater inflater;
	/**
	 * Starts empty and is never cleared here. getDatas returns this same list, so outside changes
	 * need notifyDataSetChanged.
	 */
	private List<T> datas = new ArrayList<T>();

	public RootApdater(Context context, XListView mListView) {
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	public List<T> getDatas() {
		return datas;
	}

	/** 追加数据并刷新 */
	public void addDatas(List<T> list) {
		// Appends after the existing rows; addAll throws NullPointerException if list is null.
		datas.addAll(list);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return datas.size();
	}

	@Override
	public Object getItem(int position) {
		return datas.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they change whenever rows shift.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return getExView(position, convertView, parent);
	}

	protected abstract View getExView(int position, View view, ViewGroup parent);
}
