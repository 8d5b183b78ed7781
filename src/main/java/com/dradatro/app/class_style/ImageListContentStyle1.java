/*
 * Feeds image-list items into the shared item content view, ten per page through ImageListParser.
 * The public constructor uses non-waterfall mode; the protected one lets subclasses choose the
 * pubu flag.
 */
package com.dradatro.app.class_style;

import android.app.Activity;

import com.dradatro.app.advancedA72132.bean.BannerListBean;
import com.dradatro.app.advancedA72132.bean.ClassBeanList;
import com.dradatro.app.advancedA72132.bean.ImageListBean;
import com.dradatro.app.advancedA72132.parser.AbstractBaseParser;
import com.dradatro.app.advancedA72132.parser.ImageListParser;

import java.util.List;

/**
 * 图片列表（modetype 1 图文，2 文字）
 */
public class ImageListContentStyle1 extends ItemContentStyle<ImageListBean> {

	public ImageListContentStyle1(String moduleid, Activity activity,
			String classId, int modetype, List<ImageListBean> list_content,
			List<BannerListBean> list_banner, int fragmentType) {
		this(moduleid, activity, classId, modetype, list_content, list_banner,
				false);
	}

	/**
	 * Lets subclasses such as ImageListContentStyle3 reuse the parser and field mapping with pubu
	 * set to true.
	 */
	protected ImageListContentStyle1(String moduleid, Activity activity,
			String classId, int modetype, List<ImageListBean> list_content,
			List<BannerListBean> list_banner, boolean pubu) {
		super(moduleid, activity, classId, modetype, list_content,
				list_banner, pubu);
	}

	@Override
	protected AbstractBaseParser getParser(String page) {
		return new ImageListParser(moduleid, classId, page, "10");
	}

	@Override
	protected List<ImageListBean> getItems(ClassBeanList list) {
		return list.getImage_list();
	}

	@Override
	protected String[] getFields(ImageListBean item) {
		// Uses the same field order as the other content styles: title, text, image URL, width,
		// height.
		return new String[] { item.getTitle(), item.getContent(),
				item.getTitleImage(), item.getImgWidth(), item.getImgHeight() };
	}
}
