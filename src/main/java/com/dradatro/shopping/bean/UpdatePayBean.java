/*
 * Carries the data for a payment update as plain strings: title, orderid, account, paymoney, ret,
 * partenerid, a private and a public key, and a notify URL. Extending BaseEntity lets it travel
 * through code typed on BaseEntity, such as HttpResponse.comeback. The accessors only store and
 * return values and do no checks, so a null or empty field stays null or empty.
 */
package com.dradatro.shopping.bean;

import com.dradatro.app.advancedA72132.bean.BaseEntity;

import java.io.Serializable;

public class UpdatePayBean extends BaseEntity implements Serializable {

	private static final long serialVersionUID = 1L;
private String title;
private String orderid;
private String account;
/**
 * Held as text. Nothing here parses it as a number, so its format is whatever the caller sets.
 */
private String paymoney;
private String ret;
private String partenerid;
private String privatekey;
private String publickey;
private String notifUrl;



public String getAccount() {
	return account;
}
public String getNotifUrl() {
	return notifUrl;
}
public String getOrderid() {
	return orderid;
}
public String getPartenerid() {
	return partenerid;
}
public String getPaymoney() {
	return paymoney;
}
public String getPrivatekey() {
	return privatekey;
}
public String getPublickey() {
	return publickey;
}
public String getRet() {
	return ret;
}
public String getTitle() {
	return title;
}
public void setAccount(String account) {
	this.account = account;
}
public void setNotifUrl(String notifUrl) {
	this.notifUrl = notifUrl;
}
public void setOrderid(String orderid) {
	this.orderid = orderid;
}
public void setPartenerid(String partenerid) {
	this.partenerid = partenerid;
}
public void setPaymoney(String paymoney) {
	this.paymoney = paymoney;
}
public void setPrivatekey(String privatekey) {
	this.privatekey = privatekey;
}
public void setPublickey(String publickey) {
	this.publickey = publickey;
}
public void setRet(String ret) {
	this.ret = ret;
}

public void setTitle(String title) {
	this.title = title;
}





}
