/*
 * Holds one entry of the mall favorites list as plain fields with getters and setters and no logic
 * linking them. The String getters turn a null field into an empty string, while the int fields
 * read as 0 until a setter runs.
 */
package com.dravenix.bussiness.mine.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * bean of 商城收藏列表
 * 
 */
public class MallFavoriteListBean extends MBaseBean {
	/**
	 * 商品id
	 */
	private int goodsId;
	/**
	 * 商品名称
	 */
	private String name;
	/**
	 * 商品主图
	 */
	private String image;
	/**
	 * 商品市场参考价
	 */
	private int marketPrice;
	/**
	 * 商品的最小售价
	 */
	private int minSalePrice;
	/**
	 * 商品上下架状态
	 */
	private int status;
	/**
	 * 商品详情地址
	 */
	private String goodsUrl;
	
	public int getgoodsId() {
		return goodsId;
	}
	
	public void setgoodsId(final int goodsId) {
		this.goodsId = goodsId;
	}
	
	/**
	 * A null name comes back as an empty string, so callers can append or display it without a
	 * null check. The image and goodsUrl getters below follow the same rule.
	 */
	public String getname() {
		if (name == null) {
			return "";
		}
		return name;
	}
	
	public void setname(final String name) {
		this.name = name;
	}
	
	public String getimage() {
		if (image == null) {
			return "";
		}
		return image;
	}
	
	public void setimage(final String image) {
		this.image = image;
	}
	
	public int getmarketPrice() {
		return marketPrice;
	}
	
	public void setmarketPrice(final int marketPrice) {
		this.marketPrice = marketPrice;
	}
	
	public int getminSalePrice() {
		return minSalePrice;
	}
	
	public void setminSalePrice(final int minSalePrice) {
		this.minSalePrice = minSalePrice;
	}
	
	/**
	 * The status value is returned exactly as stored. This class gives no meaning to any
	 * particular value.
	 */
	public int getstatus() {
		return status;
	}
	
	public void setstatus(final int status) {
		this.status = status;
	}
	
	public String getgoodsUrl() {
		if (goodsUrl == null) {
			return "";
		}
		return goodsUrl;
	}
	
	public void setgoodsUrl(final String goodsUrl) {
		this.goodsUrl = goodsUrl;
	}
}
