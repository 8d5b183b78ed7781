/*
 * One image of a goods item: its image reference, width and height. All three are strings that a
 * caller must parse before using them as numbers. It is Serializable so that it can travel inside
 * GoodsInfoBean.
 */
package com.dradatro.shopping.bean;

import com.dradatro.app.advancedA72132.bean.BaseEntity;

import java.io.Serializable;

public class GoodsInfoImagBean extends BaseEntity  implements Serializable{
	private static final long serialVersionUID = 1L;
	private String Image;
	private String ImgHeight;
	private String ImgWidth;
	public String getImage() {
		return Image;
	}
	public String getImgHeight() {
		return ImgHeight;
	}
	public String getImgWidth() {
		return ImgWidth;
	}
	public void setImage(String image) {
		Image = image;
	}
	public void setImgHeight(String imgHeight) {
		ImgHeight = imgHeight;
	}
	public void setImgWidth(String imgWidth) {
		ImgWidth = imgWidth;
	}
	

}
