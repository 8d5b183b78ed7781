/*
 * Shows the categories as an image grid, with an optional banner pager above it. The constructor
 * inflates a LinearLayout that holds the grid and applies the background colour. loadView inserts
 * the banner when banner entries exist, then binds the grid and its tap handler.
 */
package com.dradatro.app.class_style;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.dradatro.app.advancedA72132.R;
import com.dradatro.app.advancedA72132.bean.BannerListBean;
import com.dradatro.app.advancedA72132.bean.BaseEntity;
import com.dradatro.app.advancedA72132.bean.PclassBean;
import com.dradatro.app.advancedA72132.fragment.MiddleFragment;
import com.dradatro.app.advancedA72132.tool.UtilsTool;
import com.dradatro.app.advancedA72132.view.MyImagViewPager;

import java.util.List;

/**
 * 分类图片表格，有轮播图时显示在表格上方
 */
public class ClassStyle3 extends ClassStyleBase {

	private GridView gridview;
	private List<BannerListBean> list_banner;

	public ClassStyle3(String moduleId, FragmentActivity activity,
			String classId, List<PclassBean> plist, List<PclassBean> slist,
			int type, int barType, MiddleFragment fragment, int fragmentType,
			int mouIdPosition, List<BannerListBean> list_banner) {
		super(activity, classId, plist, slist, type, fragment, fragmentType,
				mouIdPosition);
		this.list_banner = list_banner;
		mainView = inflater.inflate(R.layout.class_grid, null);
		mainView.setBackgroundColor(UtilsTool.change2RGB(mAppColorBean.getMod_bg()));
		gridview = (GridView) mainView.findViewById(R.id.class_gridview);
	}

	@Override
	public BaseView loadView(BaseEntity entity) {
		// A null or empty banner list adds no banner, so the grid fills the layout on its own.
		if (list_banner != null && list_banner.size() > 0) {
			// Index 0 places the banner above the grid. The layout root must be a LinearLayout for
			// the cast that follows.
			MyImagViewPager banner = (MyImagViewPager) inflater.inflate(
					R.layout.my_view_pager, null);
			((LinearLayout) mainView).addView(banner, 0);
			banner.setDatas(list_banner);
		}
		// Grid cells always show the category image.
		gridview.setAdapter(new ItemAdapter(R.layout.class_grid_item, true));
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Tapping a cell opens the category at that position in the inherited list.
				open(list.get(position));
			}
		});
		return super.loadView(entity);
	}
}
