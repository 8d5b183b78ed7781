/*
 * Loads network images into ImageViews through the Universal Image Loader singleton, and turns
 * "[r,g,b]" strings into packed Android colour ints.
 */
package com.dradatro.app.advancedA72132.tool;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * 工具类：网络图片加载、颜色转换
 */
public class UtilsTool {

	/**
	 * Returns the shared ImageLoader and initialises it only once, with the default configuration.
	 * It uses the application context so the loader does not keep a reference to an Activity.
	 */
	private static ImageLoader loader(Context context) {
		ImageLoader loader = ImageLoader.getInstance();
		if (!loader.isInited()) {
			loader.init(ImageLoaderConfiguration.createDefault(context
					.getApplicationContext()));
		}
		return loader;
	}

	/**
	 * 加载网络图片
	 */
	public static void imageload(Context context, ImageView imageView, String url) {
		loader(context).displayImage(url, imageView);
	}

	/**
	 * 加载网络图片，加载中先显示占位图
	 */
	public static void imageload_loadingpic(Context context,
			ImageView imageView, String url) {
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showImageOnLoading(android.R.drawable.ic_menu_gallery).build();
		loader(context).displayImage(url, imageView, options);
	}

	/**
	 * "[r,g,b]" 转颜色值
	 */
	public static int change2RGB(String rgb) {
		// Strips the brackets and splits on commas. For example, "[255, 128, 0]" gives "255", "
		// 128" and " 0", which are trimmed and passed to Color.rgb to make an opaque colour. Fewer
		// than three parts, or a part that is not a number, throws.
		String[] s = rgb.replace("[", "").replace("]", "").split(",");
		return Color.rgb(Integer.parseInt(s[0].trim()),
				Integer.parseInt(s[1].trim()), Integer.parseInt(s[2].trim()));
	}
}
