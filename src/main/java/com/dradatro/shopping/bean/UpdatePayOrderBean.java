/*
 * Plain string holder for a pay order update. It has the same shape as UpdatePayBean, except that
 * it uses parentId and notifyurl in place of partenerid and notifUrl and has no title or orderid.
 * It extends BaseEntity so it can be returned wherever a BaseEntity is expected. The getters and
 * setters just read and write the fields, with no checks.
 */
package com.dradatro.shopping.bean;

import com.dradatro.app.advancedA72132.bean.BaseEntity;

import java.io.Serializable;

public class UpdatePayOrderBean extends BaseEntity implements Serializable {

	private static final long serialVersionUID = 1L;
private String ret;
private String account;
private String parentId;
private String privatekey;
private String publickey;
private String paymoney;
private String notifyurl;



/**
 * Static accessor for the serialization version constant, which stays 1.
 */
public static long getSerialversionuid() {
	return serialVersionUID;
}
public String getAccount() {
	return account;
}

public String getNotifyurl() {
	return notifyurl;
}
public String getParentId() {
	return parentId;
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

public void setAccount(String account) {
	this.account = account;
}

public void setNotifyurl(String notifyurl) {
	this.notifyurl = notifyurl;
}
public void setParentId(String parentId) {
	this.parentId = parentId;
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


/**
 * Prints every field except privatekey, so logging this bean's string form leaves that key out.
 */
@Override
public String toString() {
	return "UpdatePayOrderBean [ret=" + ret + ", account=" + account
			+ ", parentId=" + parentId
			+ ", publickey=" + publickey + ", paymoney=" + paymoney
			+ ", notifyurl=" + notifyurl + "]";
}



}
