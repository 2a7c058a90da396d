/*
 * Describes one mall coupon: its id, face value, three name or text fields, usage rules and
 * activity URL. It also holds a validity window from startTime to endTime, a status code and a
 * soon-expire flag. All values are stored as given: nothing checks that startTime precedes endTime
 * or that faceValue is positive.
 */
package com.dravenix.bussiness.mine.bean;

import com.dravenix.base.bean.MBaseBean;

public class MallVoucherDetail extends MBaseBean {
	
	/** 进入活动的url*/
	private String activityUrl;
	
	/** 优惠券ID*/
	private int couponId;
	
	/** 使用规则*/
	private String desc;
	
	/** 活动结束时间*/
	private long  endTime ;
	
	/** 优惠券面值*/
	private int faceValue;
	
	private String name;
	
	private String prompt;
	
	private String showName;
	
	/**  活动开始时间 */
	private long  startTime ;
	
	/**状态*/
	private int status;

	/** 是否即将过期 */
	private boolean isSoonExpire;

	/**
	 * Null unless a URL was set; there is no empty-string fallback.
	 */
	public String getActivityUrl() {
		return activityUrl;
	}

	public int getCouponId() {
		return couponId;
	}

	public String getDesc() {
		return desc;
	}

	public long getEndTime() {
		return endTime;
	}

	public int getFaceValue() {
		return faceValue;
	}

	public String getName() {
		return name;
	}

	public String getPrompt() {
		return prompt;
	}

	public String getShowName() {
		return showName;
	}

	public long getStartTime() {
		return startTime;
	}

	public int getStatus() {
		return status;
	}

	/**
	 * Reads the isSoonExpire field; the matching setter is named setIsSoonExpire.
	 */
	public boolean isSoonExpire() {
		return isSoonExpire;
	}

	public void setActivityUrl(String activityUrl) {
		this.activityUrl = activityUrl;
	}

	public void setCouponId(int couponId) {
		this.couponId = couponId;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public void setFaceValue(int faceValue) {
		this.faceValue = faceValue;
	}

	/**
	 * Stores the flag read back by isSoonExpire.
	 */
	public void setIsSoonExpire(boolean isSoonExpire) {
		this.isSoonExpire = isSoonExpire;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPrompt(String prompt) {
		this.prompt = prompt;
	}

	public void setShowName(String showName) {
		this.showName = showName;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public void setStatus(int status) {
		this.status = status;
	}



}
