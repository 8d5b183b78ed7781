/*
 * Pages through the categories one per screen. Each page shows the category image and opens that
 * category on tap. An optional external title view is kept in step with the current page: loadView
 * builds the adapter, hooks page changes to showName and sets the title for the first page.
 */
package com.dradatro.app.class_style;

import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradatro.app.advancedA72132.R;
import com.dradatro.app.advancedA72132.bean.BaseEntity;
import com.dradatro.app.advancedA72132.bean.PclassBean;
import com.dradatro.app.advancedA72132.fragment.MiddleFragment;
import com.dradatro.app.advancedA72132.tool.UtilsTool;

import java.util.List;

/**
 * 分类画廊：逐页显示分类图片，tv_title 不为空时显示当前分类名
 */
public class ClassStyle5 extends ClassStyleBase {

	private ViewPager pager;
	private TextView tv_title;

	public ClassStyle5(String moduleId, FragmentActivity activity,
			String classId, List<PclassBean> plist, List<PclassBean> slist,
			int type, int barType, MiddleFragment fragment, int fragmentType,
			int mouIdPosition, TextView tv_title) {
		super(activity, classId, plist, slist, type, fragment, fragmentType,
				mouIdPosition);
		this.tv_title = tv_title;
		mainView = inflater.inflate(R.layout.class_gallery, null);
		mainView.setBackgroundColor(UtilsTool.change2RGB(mAppColorBean.getMod_bg()));
		// The root of the class_gallery layout is the ViewPager itself.
		pager = (ViewPager) mainView;
	}

	@Override
	public BaseView loadView(BaseEntity entity) {
		pager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return list.size();
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				final PclassBean bean = list.get(position);
				// Pages reuse the grid cell layout, with the image always shown.
				View v = itemView(R.layout.class_grid_item, bean, true);
				v.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// The bean is captured for each page, so each page opens its own category
						// regardless of which page is current.
						open(bean);
					}
				});
				container.addView(v);
				return v;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}
		});
		pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				showName(position);
			}
		});
		// onPageSelected does not fire for the initial page, so the first page's name is set by
		// hand here.
		showName(0);
		return super.loadView(entity);
	}

	// 标题显示当前分类名
	private void showName(int position) {
		// The bounds check leaves the title unchanged for an empty list. With no title view,
		// nothing is written.
		if (tv_title != null && position < list.size()) {
			tv_title.setText(list.get(position).getClassName());
		}
	}
}
