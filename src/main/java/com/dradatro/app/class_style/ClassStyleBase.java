/*
 * Picks the categories a category view shows and supplies the shared means to draw and open them.
 * The constructor fills list once from the top-level categories plist and the child categories
 * slist, based on type and classId. ItemAdapter serves list to a list or grid, and itemView draws
 * each entry in the app's title colour. open finds the tab position of the clicked category's
 * top-level category and replaces the content frame with a new module fragment chosen by
 * fragmentType. Subclasses supply the layouts and call open from their click handling.
 */
package com.dradatro.app.class_style;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradatro.app.advancedA72132.R;
import com.dradatro.app.advancedA72132.SlidingActivity;
import com.dradatro.app.advancedA72132.bean.AppColorBean;
import com.dradatro.app.advancedA72132.bean.PclassBean;
import com.dradatro.app.advancedA72132.fragment.ImageFragment;
import com.dradatro.app.advancedA72132.fragment.MemBerFragment;
import com.dradatro.app.advancedA72132.fragment.MiddleFragment;
import com.dradatro.app.advancedA72132.fragment.NewsFragment;
import com.dradatro.app.advancedA72132.fragment.ProductFragment;
import com.dradatro.app.advancedA72132.tool.Info;
import com.dradatro.app.advancedA72132.tool.UtilsTool;
import com.dradatro.shopping.ShoppingFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类视图的公共部分：要显示的分类、分类项、点击打开该分类
 */
public abstract class ClassStyleBase extends BaseView {

	/**
	 * The value of type that selects child-category mode in the constructor.
	 */
	private int SON = 2;// 子类（带标签）
	protected FragmentActivity activity;
	protected LayoutInflater inflater;
	protected String classId;
	protected List<PclassBean> plist;
	protected List<PclassBean> slist;
	protected MiddleFragment fragment;
	protected int fragmentType;
	protected int mouIdPosition;
	protected AppColorBean mAppColorBean;
	/** 显示的分类 */
	protected List<PclassBean> list = new ArrayList<PclassBean>();

	public ClassStyleBase(FragmentActivity activity, String classId,
			List<PclassBean> plist, List<PclassBean> slist, int type,
			MiddleFragment fragment, int fragmentType, int mouIdPosition) {
		this.activity = activity;
		this.inflater = activity.getLayoutInflater();
		this.classId = classId;
		this.plist = plist;
		this.slist = slist;
		this.fragment = fragment;
		this.fragmentType = fragmentType;
		this.mouIdPosition = mouIdPosition;
		// Requires the base app info to be loaded already; a null Info.mLeftAppInfoList throws
		// here.
		mAppColorBean = Info.mLeftAppInfoList.getColorBean();
		if (type == SON) {// 本页分类的子类
			// With classId "0" no category is selected, so the children of the first top-level
			// category are shown; plist must then be non-empty and slist non-null. Example: for
			// classId "0" and a plist starting with id "12", every slist entry whose parent id is
			// "12" is listed.
			String parentId = "0".equals(classId) ? plist.get(0).getClassId() : classId;
			for (PclassBean s : slist) {
				if (parentId.equals(s.getParentId()))
					list.add(s);
			}
		} else if ("0".equals(classId)) {// 一级分类，各自后接其子类
			for (PclassBean p : plist) {
				list.add(p);
				if (slist == null)
					continue;
				for (PclassBean s : slist) {
					if (p.getClassId().equals(s.getParentId()))
						list.add(s);
				}
			}
		} else if (slist != null) {
			list.addAll(slist);
		}
	}

	/** 分类项：名称，image 为真时加分类图片 */
	protected View itemView(int layout, PclassBean bean, boolean image) {
		// Inflated without a parent, so the layout root's own layout params are not applied.
		View v = inflater.inflate(layout, null);
		TextView tv_name = (TextView) v.findViewById(R.id.tv_name);
		tv_name.setText(bean.getClassName());
		tv_name.setTextColor(UtilsTool.change2RGB(mAppColorBean.getMod_title()));
		ImageView img = (ImageView) v.findViewById(R.id.img);
		if (image) {
			UtilsTool.imageload(activity, img, bean.getImageUrl());
		} else {
			// GONE also removes the image's space, which lets the name take the full row.
			img.setVisibility(View.GONE);
		}
		return v;
	}

	/** 点击分类：在主内容区打开该分类所在模块页 */
	protected void open(PclassBean bean) {
		// Starting from the current tab keeps the tab unchanged when the clicked category matches
		// no top-level entry.
		int position = fragment.mPager.getCurrentItem();
		// The last matching index wins. A top-level category matches on its own id and a child
		// matches on its parent id. Example: plist ids [3, 7] and a child whose parent is 7 give
		// position 1.
		for (int i = 0; i < plist.size(); i++) {// 所属一级分类的标签位置
			String id = plist.get(i).getClassId();
			if (id.equals(bean.getClassId()) || id.equals(bean.getParentId()))
				position = i;
		}
		SlidingActivity.switchContent(activity,
				newFragment(bean.getClassId(), position));
	}

	protected Fragment newFragment(String id, int position) {
		// Codes 1, 2, 4 and 5 map to the four named fragments; any other code, 3 included, opens a
		// ShoppingFragment.
		switch (fragmentType) {
		case 1:
			return new MemBerFragment(id, position, mouIdPosition);
		case 2:
			return new NewsFragment(id, position, mouIdPosition);
		case 4:
			return new ProductFragment(id, position, mouIdPosition);
		case 5:
			return new ImageFragment(id, position, mouIdPosition);
		default:
			return new ShoppingFragment(id, position, mouIdPosition);
		}
	}

	/** 分类项适配器 */
	class ItemAdapter extends BaseAdapter {
		private int layout;
		private boolean image;

		ItemAdapter(int layout, boolean image) {
			this.layout = layout;
			this.image = image;
		}

		@Override
		public int getCount() {
			// Counts the list built by the constructor, so every adapter of this view shows the
			// same categories.
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Ignores convertView, so each call inflates a fresh item through itemView.
			return itemView(layout, list.get(position), image);
		}
	}
}
