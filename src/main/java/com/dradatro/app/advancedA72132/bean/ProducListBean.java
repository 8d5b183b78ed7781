/*
 * Serializable product record with id, title, content, title image, three price strings, an
 * oversea string, image size, and two region strings. ProductInfoActivity shows Title and Price
 * from it.
 */
package com.dradatro.app.advancedA72132.bean;

/**
 * 产品
 */
public class ProducListBean extends BaseEntity {
	private String Id;
	private String Title;
	private String Content;
	private String TitleImage;
	/**
	 * Every price is a string, so no arithmetic or rounding happens here. ProductInfoActivity
	 * prints Price exactly as received after a ￥ sign.
	 */
	private String Price;
	private String UPrice;
	private String MarketPrice;
	/**
	 * Kept as text rather than a boolean, so readers must compare the string value.
	 */
	private String Oversea;
	private String ImgWidth;
	private String ImgHeight;
	/**
	 * The region fields are plain strings, not ids, and are stored without any check.
	 */
	private String Provice;
	private String Ciity;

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

	public String getPrice() {
		return Price;
	}

	public void setPrice(String Price) {
		this.Price = Price;
	}

	public String getUPrice() {
		return UPrice;
	}

	public void setUPrice(String UPrice) {
		this.UPrice = UPrice;
	}

	public String getMarketPrice() {
		return MarketPrice;
	}

	public void setMarketPrice(String MarketPrice) {
		this.MarketPrice = MarketPrice;
	}

	public String getOversea() {
		return Oversea;
	}

	public void setOversea(String Oversea) {
		this.Oversea = Oversea;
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

	public String getProvice() {
		return Provice;
	}

	public void setProvice(String Provice) {
		this.Provice = Provice;
	}

	public String getCiity() {
		return Ciity;
	}

	public void setCiity(String Ciity) {
		this.Ciity = Ciity;
	}
}
