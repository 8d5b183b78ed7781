/*
 * Holds an order's Id and Num as plain strings with paired accessors, adding them to what
 * BaseEntity supplies.
 */
package com.dradatro.shopping.bean;

import com.dradatro.app.advancedA72132.bean.BaseEntity;

public class GoodOrderBean extends BaseEntity {
	  private String Id;
	  private String Num;
	public String getId() {
		return Id;
	}
	public String getNum() {
		return Num;
	}
	public void setId(String id) {
		Id = id;
	}
	public void setNum(String num) {
		Num = num;
	}
	  
}
