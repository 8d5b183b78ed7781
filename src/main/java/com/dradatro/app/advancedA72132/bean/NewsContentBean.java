/*
 * Serializable news item: id, title, content, title image, creation date and image size, all as
 * strings. NewsDetailActivity receives it through the ImgUrl extra and shows its title and
 * content.
 */
package com.dradatro.app.advancedA72132.bean;

/**
 * 新闻内容
 */
public class NewsContentBean extends BaseEntity {
	private String Id;
	private String Title;
	private String Content;
	private String TitleImage;
	private String CreateDate;
	/**
	 * Width and height are unparsed strings, so callers must convert them before use.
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

	public String getCreateDate() {
		return CreateDate;
	}

	public void setCreateDate(String CreateDate) {
		this.CreateDate = CreateDate;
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
