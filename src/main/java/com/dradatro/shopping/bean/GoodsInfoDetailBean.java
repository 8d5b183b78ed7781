/*
 * Holds the full detail record of one goods item as string fields: ids, class, name, content,
 * description, prices, stock, status, title image, view count, creation date and an oversea flag.
 * It is Serializable and sits in GoodsInfoBean's detail list. Every value, numbers and dates
 * included, is kept as text, so whoever reads one must parse it.
 */
package com.dradatro.shopping.bean;

import com.dradatro.app.advancedA72132.bean.BaseEntity;

import java.io.Serializable;

public class GoodsInfoDetailBean extends BaseEntity  implements Serializable{
	private static final long serialVersionUID = 1L;
	private String AppId;
	private String ClassId;
	private String ClassName;
	private String Content;
	/**
	 * CreateDate is plain text; no date parsing happens here.
	 */
	private String CreateDate;
	private String Desc;
	private String Discount;
	private String GoodsId;
	private String GoodsName;
	private String Id;
	private String IsReal;
	/**
	 * MarketPrice and UMarketPrice are separate price strings, as in GoodsBean, where the first
	 * fills the yuan market price and the second the dollar price.
	 */
	private String MarketPrice;
	/**
	 * Number holds the stock as text, like GoodsBean's Number.
	 */
	private String Number;
	private String Oversea;
	private String Price;
	/**
	 * PersonTime, ShopLocation and RemainingTime start with the same fixed text as in GoodsBean,
	 * so they hold a value even when the data never sets them.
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
	private String Status;
	private String TitleImg;
	private String UMarketPrice;
	private String ViewCount;
	/**
	 * Static accessor for the serial version, which returns 1.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public String getAppId() {
		return AppId;
	}
	public String getClassId() {
		return ClassId;
	}
	public String getClassName() {
		return ClassName;
	}
	public String getContent() {
		return Content;
	}
	public String getCreateDate() {
		return CreateDate;
	}
	public String getDesc() {
		return Desc;
	}
	public String getDiscount() {
		return Discount;
	}
	public String getGoodsId() {
		return GoodsId;
	}
	public String getGoodsName() {
		return GoodsName;
	}
	public String getId() {
		return Id;
	}
	public String getIsReal() {
		return IsReal;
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
		return Price;
	}
	public String getStatus() {
		return Status;
	}
	public String getTitleImg() {
		return TitleImg;
	}
	public String getUMarketPrice() {
		return UMarketPrice;
	}
	public String getViewCount() {
		return ViewCount;
	}
	public void setAppId(String appId) {
		AppId = appId;
	}
	public void setClassId(String classId) {
		ClassId = classId;
	}
	public void setClassName(String className) {
		ClassName = className;
	}
	public void setContent(String content) {
		Content = content;
	}
	public void setCreateDate(String createDate) {
		CreateDate = createDate;
	}
	public void setDesc(String desc) {
		Desc = desc;
	}
	public void setDiscount(String discount) {
		Discount = discount;
	}
	public void setGoodsId(String goodsId) {
		GoodsId = goodsId;
	}
	public void setGoodsName(String goodsName) {
		GoodsName = goodsName;
	}
	public void setId(String id) {
		Id = id;
	}
	public void setIsReal(String isReal) {
		IsReal = isReal;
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
		Price = price;
	}
	public void setStatus(String status) {
		Status = status;
	}
	public void setTitleImg(String titleImg) {
		TitleImg = titleImg;
	}
	public void setUMarketPrice(String uMarketPrice) {
		UMarketPrice = uMarketPrice;
	}
	public void setViewCount(String viewCount) {
		ViewCount = viewCount;
	}
	

}
