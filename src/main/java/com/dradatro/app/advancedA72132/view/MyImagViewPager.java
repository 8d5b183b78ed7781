/*
 * A ViewPager that shows one stretched network image per banner entry and always measures itself
 * half as tall as it is wide. Each call to setDatas installs a new adapter, and the pages are
 * plain ImageViews that the pager creates and removes.
 */
package com.dradatro.app.advancedA72132.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dradatro.app.advancedA72132.bean.BannerListBean;
import com.dradatro.app.advancedA72132.tool.UtilsTool;

import java.util.List;

/**
 * 轮播图（列表头部）
 */
public class MyImagViewPager extends ViewPager {

	public MyImagViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setDatas(final List<BannerListBean> datas) {
		setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return datas.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				// instantiateItem returns the page view itself as the key object, so an identity
				// comparison is enough here.
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				ImageView img = new ImageView(getContext());
				// FIT_XY stretches each image to fill the page without keeping its aspect ratio.
				img.setScaleType(ImageView.ScaleType.FIT_XY);
				UtilsTool.imageload(getContext(), img, datas.get(position)
						.getImageUrl());
				container.addView(img);
				return img;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
	}

	// 作为列表头部时布局高度无效，高取宽的一半
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// For example, a width of 720 px forces an exact height of 360 px, whatever the incoming
		// height spec was.
		int h = MeasureSpec.getSize(widthMeasureSpec) / 2;
		super.onMeasure(widthMeasureSpec,
				MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
	}
}
