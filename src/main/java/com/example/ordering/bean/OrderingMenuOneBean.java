/*
 * Describes one dish as RightListviewAdapter draws it. Image, Name and Price fill the row, and Id
 * and ShopId are the keys passed to OrderingdbDao.find to test whether the dish is in the cart.
 * Num is the only int field; every other field is a String.
 */
package com.example.ordering.bean;

import com.dradatro.app.advancedA72132.bean.BaseEntity;

import java.io.Serializable;

public class OrderingMenuOneBean extends BaseEntity implements Serializable{

	 private String AppId;
	  private String Id;
	  private String Image;
	  private String Name;
	  /**
	   * Num is a primitive, so it reads 0 rather than null until setNum is called.
	   */
	  private int Num;
	  /**
	   * The price is kept as text and shown unchanged by RightListviewAdapter, so any arithmetic
	   * on it needs parsing first.
	   */
	  private String Price;
	  private String ShopId;
	  private String ShopName;

	  public String getAppId()
	  {
	    return this.AppId;
	  }

	  public String getId()
	  {
	    return this.Id;
	  }

	  public String getImage()
	  {
	    return this.Image;
	  }

	  public String getName()
	  {
	    return this.Name;
	  }

	  public int getNum()
	  {
	    return this.Num;
	  }

	  public String getPrice()
	  {
	    return this.Price;
	  }

	  public String getShopId()
	  {
	    return this.ShopId;
	  }

	  public String getShopName()
	  {
	    return this.ShopName;
	  }

	  public void setAppId(String appId)
	  {
	    this.AppId = appId;
	  }

	  public void setId(String id)
	  {
	    this.Id = id;
	  }

	  public void setImage(String image)
	  {
	    this.Image = image;
	  }

	  public void setName(String name)
	  {
	    this.Name = name;
	  }

	  public void setNum(int num)
	  {
	    this.Num = num;
	  }

	  public void setPrice(String price)
	  {
	    this.Price = price;
	  }

	  public void setShopId(String shopId)
	  {
	    this.ShopId = shopId;
	  }

	  public void setShopName(String shopName)
	  {
	    this.ShopName = shopName;
	  }
}
