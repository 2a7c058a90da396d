/*
 * Holds one price result: an id, a price and a market price as ints, a tag, two flags and a list
 * of MallMainpropBean entries. Underscored names such as market_price and has_activity produce the
 * accessors getMarket_price and isHas_activity, so the bean property names keep the underscores.
 */
package com.dravenix.beans;

import com.dravenix.bussiness.mall.bean.MallMainpropBean;

import java.util.List;

public class MallPriceResultBean {
	private int id;
	private int price;
	private int market_price;
	private String tag;
	private boolean has_activity;
	private List<MallMainpropBean> mainprop;
	/**
	 * isnew yields the accessor isIsnew, because the is prefix is added in front of the field
	 * name.
	 */
	private boolean isnew;

	public void setId(int id) {
		this.id = id;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public void setMarket_price(int market_price) {
		this.market_price = market_price;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public void setHas_activity(boolean has_activity) {
		this.has_activity = has_activity;
	}

	public void setMainprop(List<MallMainpropBean> mainprop) {
		this.mainprop = mainprop;
	}

	public void setIsnew(boolean isnew) {
		this.isnew = isnew;
	}

	public int getId() {
		return id;
	}

	public int getPrice() {
		return price;
	}

	public int getMarket_price() {
		return market_price;
	}

	public String getTag() {
		return tag;
	}

	public boolean isHas_activity() {
		return has_activity;
	}

	public List<MallMainpropBean> getMainprop() {
		return mainprop;
	}

	public boolean isIsnew() {
		return isnew;
	}

}
