package com.example.ordering.bean;

import com.dradatro.app.advancedA72132.bean.BaseEntity;

import java.io.Serializable;

public class OrderingMenuOneBean extends BaseEntity implements Serializable{

	 private String AppId;
	  private String Id;
	  private String Image;
	  private String Name;
	  private int Num;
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

	  public void setAppId(String paramString)
	  {
	    this.AppId = paramString;
	  }

	  public void setId(String paramString)
	  {
	    this.Id = paramString;
	  }

	  public void setImage(String paramString)
	  {
	    this.Image = paramString;
	  }

	  public void setName(String paramString)
	  {
	    this.Name = paramString;
	  }

	  public void setNum(int paramInt)
	  {
	    this.Num = paramInt;
	  }

	  public void setPrice(String paramString)
	  {
	    this.Price = paramString;
	  }

	  public void setShopId(String paramString)
	  {
	    this.ShopId = paramString;
	  }

	  public void setShopName(String paramString)
	  {
	    this.ShopName = paramString;
	  }
}
