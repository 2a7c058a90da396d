/*
 * Price result for one goods item on the detail page: current price, original market price,
 * promotion methods, and flags and text that decide which labels are shown.
 */
package com.dravenix.bussiness.mall.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * 
 * 二手市场商品详情页 - 价格
 *
 */
public class MallPriceResultBean extends MBaseBean {
	
	private int id;
	/**
	 * The snake_case field names produce accessors such as isHas_activity and getMarket_price, so
	 * renaming a field also changes its accessor names.
	 */
	private boolean has_activity;//是否显示优惠信息
	/**
	 * No default is set, so mainprop is null until setMainprop runs.
	 */
	private List<MallMainpropBean> mainprop;//优惠方式
	private boolean isnew;//是否显示新用户标签
	private int market_price;//(有优惠时) 原价
	private int price;//商品的当前价格（指的是当前用户适合的价格）最终价格
	private String tag;//是否显示优惠文字
	
	public int getId() {
		return id;
	}
	public List<MallMainpropBean> getMainprop() {
		return mainprop;
	}
	public int getMarket_price() {
		return market_price;
	}
	public int getPrice() {
		return price;
	}
	public String getTag() {
		return tag;
	}
	public boolean isHas_activity() {
		return has_activity;
	}
	public boolean isIsnew() {
		return isnew;
	}
	public void setHas_activity(boolean has_activity) {
		this.has_activity = has_activity;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setIsnew(boolean isnew) {
		this.isnew = isnew;
	}
	public void setMainprop(List<MallMainpropBean> mainprop) {
		this.mainprop = mainprop;
	}
	public void setMarket_price(int market_price) {
		this.market_price = market_price;
	}
	public void setPrice(int price) {
		this.price = price;
	}
	public void setTag(String tag) {
		this.tag = tag;
	}
}
