/*
 * Holds one shop's profile entirely as strings: location fields, contact fields, coordinates,
 * status, a description and a logo URL. It has only getters and setters, and nothing here parses,
 * trims or validates a value. Every field starts as null and stays null until its setter runs.
 */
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
	/**
	 * Lat and Lng are stored as text, so any numeric use needs parsing by the caller. A null or
	 * non-numeric value is not rejected here.
	 */
	private String Lat;
	private String Lng;
	private String Mobile;
	private String Name;
	private String Phone;
	private String Province;
	/**
	 * QQ is a plain string like the other contact fields, with no format check.
	 */
	private String QQ;
	private String Status;
	private String Web;
	/**
	 * Unlike the other fields this one starts lower case, and its accessors are getLogourl and
	 * setLogourl.
	 */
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

	/**
	 * This reads the field without the this. prefix used elsewhere, and it returns the same value.
	 */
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

	public void setAddress(String address) {
		this.Address = address;
	}

	public void setAppId(String appId) {
		this.AppId = appId;
	}

	public void setCity(String city) {
		this.City = city;
	}

	public void setCounty(String county) {
		this.County = county;
	}

	public void setDescription(String description) {
		this.Description = description;
	}

	public void setEmail(String email) {
		this.Email = email;
	}

	public void setId(String id) {
		this.Id = id;
	}

	public void setLat(String lat) {
		this.Lat = lat;
	}

	public void setLng(String lng) {
		this.Lng = lng;
	}

	public void setLogourl(String logourl) {
		this.logourl = logourl;
	}

	public void setMobile(String mobile) {
		this.Mobile = mobile;
	}

	public void setName(String name) {
		this.Name = name;
	}

	public void setPhone(String phone) {
		this.Phone = phone;
	}

	public void setProvince(String province) {
		this.Province = province;
	}

	public void setQQ(String qq) {
		this.QQ = qq;
	}

	public void setStatus(String status) {
		this.Status = status;
	}

	public void setWeb(String web) {
		this.Web = web;
	}
}
