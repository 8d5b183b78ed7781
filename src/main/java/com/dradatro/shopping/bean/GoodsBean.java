/*
 * Carries one goods item as strings: name, id, prices, image and size, stock number, discount, an
 * oversea flag and group-buy text. MainNumAdapter reads it to fill a product row and to save the
 * item to the cart. Because it is Serializable, the whole object can be written to a stream or put
 * in an Intent.
 */
package com.dradatro.shopping.bean;

import com.dradatro.app.advancedA72132.bean.BaseEntity;

import java.io.Serializable;

public class GoodsBean extends BaseEntity implements Serializable {
	/**
	 * Fixed at 1L; changing it makes earlier serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	private String goodsname;
	private String price;
	private String goodsid;
	private String TitleImage;
	private String ImgWidth;
	private String ImgHeight;
	private String ViewCount;
	private String Discount;
    /**
     * MarketPrice may be null, in which case the row hides the struck-through market price.
     */
    private String MarketPrice;
    /**
     * Compared with "1" to hide the yuan price in the list row.
     */
    private String Oversea;
    /**
     * These three fields start with fixed text, so a row shows them even when the data never sets
     * them. PersonTime is the join count shown in group-buy mode.
     */
    private String PersonTime = "200";
    private String ShopLocation = "天安门  等17店";
    private String RemainingTime = "大于等于七天";
    
	public String getRemainingTime() {
		return RemainingTime;
	}
	public void setRemainingTime(String remainingTime) {
		RemainingTime = remainingTime;
	}
	public String getPersonTime() {
		return PersonTime;
	}
	public void setPersonTime(String personTime) {
		PersonTime = personTime;
	}
	public String getShopLocation() {
		return ShopLocation;
	}
	public void setShopLocation(String shopLocation) {
		ShopLocation = shopLocation;
	}
	/**
	 * Number is the stock count as text; when adding to the cart, null is read as sold out.
	 */
	private String Number;
	/**
	 * UMarketPrice fills the dollar price on the row, trimmed to two decimals there.
	 */
	private String UMarketPrice;
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public String getDiscount() {
		return Discount;
	}
	public String getGoodsid() {
		return goodsid;
	}
	public String getGoodsname() {
		return goodsname;
	}
	public String getImgHeight() {
		return ImgHeight;
	}
	public String getImgWidth() {
		return ImgWidth;
	}

	public String getMarketPrice() {
		return MarketPrice;
	}
	public String getNumber() {
		return Number;
	}
	public String getOversea() {
		return Oversea;
	}
	public String getPrice() {
		return price;
	}
	public String getTitleImage() {
		return TitleImage;
	}
	public String getUMarketPrice() {
		return UMarketPrice;
	}
	public String getViewCount() {
		return ViewCount;
	}
	public void setDiscount(String discount) {
		Discount = discount;
	}
	public void setGoodsid(String goodsid) {
		this.goodsid = goodsid;
	}
	public void setGoodsname(String goodsname) {
		this.goodsname = goodsname;
	}
	public void setImgHeight(String imgHeight) {
		ImgHeight = imgHeight;
	}
	public void setImgWidth(String imgWidth) {
		ImgWidth = imgWidth;
	}
	public void setMarketPrice(String marketPrice) {
		MarketPrice = marketPrice;
	}
	public void setNumber(String number) {
		Number = number;
	}
	public void setOversea(String oversea) {
		Oversea = oversea;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public void setTitleImage(String titleImage) {
		TitleImage = titleImage;
	}
	public void setUMarketPrice(String uMarketPrice) {
		UMarketPrice = uMarketPrice;
	}
	public void setViewCount(String viewCount) {
		ViewCount = viewCount;
	}
	
    
}
