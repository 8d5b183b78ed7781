/*
 * Fills the shared item content view with news items in waterfall mode (pubu true). Items are
 * fetched ten per page through ClassParser, and tapping one opens NewsDetailActivity.
 */
package com.dradatro.app.class_style;

import android.app.Activity;
import android.content.Intent;

import com.dradatro.app.advancedA72132.NewsDetailActivity;
import com.dradatro.app.advancedA72132.bean.BannerListBean;
import com.dradatro.app.advancedA72132.bean.ClassBeanList;
import com.dradatro.app.advancedA72132.bean.NewsContentBean;
import com.dradatro.app.advancedA72132.parser.AbstractBaseParser;
import com.dradatro.app.advancedA72132.parser.ClassParser;

import java.util.List;

/**
 * 新闻瀑布流
 */
public class ContentStyle3 extends ItemContentStyle<NewsContentBean> {

	public ContentStyle3(String moduleid, Activity activity, String classId,
			int modetype, List<NewsContentBean> list_content,
			List<BannerListBean> list_banner, int fragmentType) {
		super(moduleid, activity, classId, modetype, list_content,
				list_banner, true);
	}

	@Override
	protected AbstractBaseParser getParser(String page) {
		// The page size is fixed at "10". The page number comes from the caller as a string.
		return new ClassParser(moduleid, classId, page, "10");
	}

	@Override
	protected List<NewsContentBean> getItems(ClassBeanList list) {
		return list.getList();
	}

	@Override
	protected String[] getFields(NewsContentBean item) {
		// Fields go in a fixed order: title, text, image URL, image width, image height. Every
		// content style shown here uses this order.
		return new String[] { item.getTitle(), item.getContent(),
				item.getTitleImage(), item.getImgWidth(), item.getImgHeight() };
	}

	@Override
	protected void onItemClick(NewsContentBean item) {
		Intent intent = new Intent(activity, NewsDetailActivity.class);
		// The whole bean is passed under the key "ImgUrl", not just an image URL.
		intent.putExtra("ImgUrl", item);
		activity.startActivity(intent);
	}
}
