package com.example.ordering.bean;

import com.dradatro.app.advancedA72132.bean.BaseEntity;

import java.io.Serializable;

public class OrderingShopBean extends BaseEntity implements Serializable{

	private String Address;
	private String AppId;
	private String City;
	private String County;
	private String Description;
	private String Email;
	private String Id;
	private String Lat;
	private String Lng;
	private String Mobile;
	private String Name;
	private String Phone;
	private String Province;
	private String QQ;
	private String Status;
	private String Web;
	private String logourl;

	public String getAddress() {
		return this.Address;
	}

	public String getAppId() {
		return this.AppId;
	}

	public String getCity() {
		return this.City;
	}

	public String getCounty() {
		return this.County;
	}

	public String getDescription() {
		return this.Description;
	}

	public String getEmail() {
		return this.Email;
	}

	public String getId() {
		return this.Id;
	}

	public String getLat() {
		return this.Lat;
	}

	public String getLng() {
		return this.Lng;
	}

	public String getLogourl() {
		return logourl;
	}

	public String getMobile() {
		return this.Mobile;
	}

	public String getName() {
		return this.Name;
	}

	public String getPhone() {
		return this.Phone;
	}

	public String getProvince() {
		return this.Province;
	}

	public String getQQ() {
		return this.QQ;
	}

	public String getStatus() {
		return this.Status;
	}

	public String getWeb() {
		return this.Web;
	}

	public void setAddress(String paramString) {
		this.Address = paramString;
	}

	public void setAppId(String paramString) {
		this.AppId = paramString;
	}

	public void setCity(String paramString) {
		this.City = paramString;
	}

	public void setCounty(String paramString) {
		this.County = paramString;
	}

	public void setDescription(String paramString) {
		this.Description = paramString;
	}

	public void setEmail(String paramString) {
		this.Email = paramString;
	}

	public void setId(String paramString) {
		this.Id = paramString;
	}

	public void setLat(String paramString) {
		this.Lat = paramString;
	}

	public void setLng(String paramString) {
		this.Lng = paramString;
	}

	public void setLogourl(String logourl) {
		this.logourl = logourl;
	}

	public void setMobile(String paramString) {
		this.Mobile = paramString;
	}

	public void setName(String paramString) {
		this.Name = paramString;
	}

	public void setPhone(String paramString) {
		this.Phone = paramString;
	}

	public void setProvince(String paramString) {
		this.Province = paramString;
	}

	public void setQQ(String paramString) {
		this.QQ = paramString;
	}

	public void setStatus(String paramString) {
		this.Status = paramString;
	}

	public void setWeb(String paramString) {
		this.Web = paramString;
	}
}
