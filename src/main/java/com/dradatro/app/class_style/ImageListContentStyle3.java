/*
 * Uses the same image-list source and field mapping as ImageListContentStyle1, but sets the
 * waterfall flag pubu to true through the protected constructor.
 */
package com.dradatro.app.class_style;

import android.app.Activity;

import com.dradatro.app.advancedA72132.bean.BannerListBean;
import com.dradatro.app.advancedA72132.bean.ImageListBean;

import java.util.List;

/**
 * 图片瀑布流
 */
public class ImageListContentStyle3 extends ImageListContentStyle1 {

	public ImageListContentStyle3(String moduleid, Activity activity,
			String classId, int modetype, List<ImageListBean> list_content,
			List<BannerListBean> list_banner, int fragmentType) {
		super(moduleid, activity, classId, modetype, list_content,
				list_banner, true);
	}
}
