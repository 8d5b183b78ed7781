/*
 * Plain serializable record for one image entry: id, title, content, title image, and that image's
 * width and height.
 */
package com.dradatro.app.advancedA72132.bean;

/**
 * 图片
 */
public class ImageListBean extends BaseEntity {
	private String Id;
	private String Title;
	private String Content;
	private String TitleImage;
	/**
	 * Width and height are strings as received, so any layout maths must parse them first and
	 * handle non-numeric text.
	 */
	private String ImgWidth;
	private String ImgHeight;

	public String getId() {
		return Id;
	}

	public void setId(String Id) {
		this.Id = Id;
	}

	public String getTitle() {
		return Title;
	}

	public void setTitle(String Title) {
		this.Title = Title;
	}

	public String getContent() {
		return Content;
	}

	public void setContent(String Content) {
		this.Content = Content;
	}

	public String getTitleImage() {
		return TitleImage;
	}

	public void setTitleImage(String TitleImage) {
		this.TitleImage = TitleImage;
	}

	public String getImgWidth() {
		return ImgWidth;
	}

	public void setImgWidth(String ImgWidth) {
		this.ImgWidth = ImgWidth;
	}

	public String getImgHeight() {
		return ImgHeight;
	}

	public void setImgHeight(String ImgHeight) {
		this.ImgHeight = ImgHeight;
	}
}
