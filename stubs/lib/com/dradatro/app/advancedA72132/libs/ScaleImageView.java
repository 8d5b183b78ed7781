/*
 * Height follows width only when both image sizes are positive: width 300, image 400x300 gives
 * 225.
 */
package com.dradatro.app.advancedA72132.libs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 替代品：代替瀑布流库（PLA，仿 Pinterest 的多列列表）的 ScaleImageView，该库没有任何仓库提供。
 * 按给定的图片宽高比定自身高度。
 */
public class ScaleImageView extends ImageView {

	private int imageWidth;
	private int imageHeight;

	public ScaleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setImageWidth(int w) {
		imageWidth = w;
	}

	public void setImageHeight(int h) {
		imageHeight = h;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (imageWidth > 0 && imageHeight > 0) {
			int w = getMeasuredWidth();
			setMeasuredDimension(w, w * imageHeight / imageWidth);
		}
	}
}
