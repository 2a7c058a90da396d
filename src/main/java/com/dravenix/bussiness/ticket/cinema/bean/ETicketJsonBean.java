/*
 * Holds one e-ticket commodity as plain fields: ids, usage counts, validity settings, text and
 * price. Here the start and end times are longs, while EticketUIBean keeps them as Strings and
 * adds cinema, order and contact fields. Nothing converts between the two beans here.
 */
package com.dravenix.bussiness.ticket.cinema.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * No field is checked against another, for example that endTime is after startTime.
 */
public class ETicketJsonBean extends MBaseBean {

	/**
	 * Commodity id
	 */
	private long commodityId;
	
	/**
	 * Commodity times of use
	 */
	private int quantity;
	
	/**
	 * Merchant id
	 */
	private long merchantID;
	
	/** 
	 * Commodity start time
	 */
	private long startTime;
	
	/**
	 * Commodity expire time
	 */
	private long endTime;
	
	/**
	 * Used times
	 */
	private int limitCount;
	
	/**
	 * Valid days from buying date
	 */
	private int indateDays;
	
	/**
	 * Expire time mode
	 */
	private int indateMode;
	
	/**
	 * Stock mode
	 */
	private int stockMode;
	
	/**
	 * Commodity name
	 */
	private String name;
	
	/**
	 * Product description
	 */
	private String desc;
	
	/**
	 * Reference descriptions
	 */
	private String fixedDesc;
	
	/**
	 * Price
	 */
	private double price;
	
	
	public long getCommodityId() {
		return commodityId;
	}

	public void setCommodityId(long commodityId) {
		this.commodityId = commodityId;
	}

	public int getQuantity() {
		return quantity;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	/**
	 * The property is merchantID here but merchantId in EticketUIBean. Their names differ in case,
	 * so a copy by property name between the two beans does not match it.
	 */
	public long getMerchantID() {
		return merchantID;
	}

	public void setMerchantID(long merchantID) {
		this.merchantID = merchantID;
	}

	/**
	 * startTime and endTime are raw longs; any formatting into the String form EticketUIBean uses
	 * happens outside this class.
	 */
	public long getStartTime() {
		return startTime;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public long getEndTime() {
		return endTime;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public int getLimitCount() {
		return limitCount;
	}

	public void setLimitCount(int limitCount) {
		this.limitCount = limitCount;
	}

	/**
	 * indateDays and indateMode are stored side by side; which one governs expiry is not decided
	 * here.
	 */
	public int getIndateDays() {
		return indateDays;
	}

	public void setIndateDays(int indateDays) {
		this.indateDays = indateDays;
	}

	public int getIndateMode() {
		return indateMode;
	}

	public void setIndateMode(int indateMode) {
		this.indateMode = indateMode;
	}

	public int getStockMode() {
		return stockMode;
	}

	public void setStockMode(int stockMode) {
		this.stockMode = stockMode;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getFixedDesc() {
		return fixedDesc;
	}

	public void setFixedDesc(String fixedDesc) {
		this.fixedDesc = fixedDesc;
	}

	/**
	 * A double, so arithmetic on prices can carry floating-point rounding.
	 */
	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}
}
