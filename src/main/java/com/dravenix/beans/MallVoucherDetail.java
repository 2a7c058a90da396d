/*
 * Describes one voucher: an id, an int face value, a name, a show name, a description, a prompt, a
 * status code, an activity URL, a soon-expire flag, and start and end times as longs. Every
 * accessor stores or returns the field unchanged. Nothing checks that startTime comes before
 * endTime or derives isSoonExpire from them.
 */
package com.dravenix.beans;

public class MallVoucherDetail {
	private String desc;
	private int couponId;
	private long endTime;
	private int faceValue;
	/**
	 * The getter is isSoonExpire but the setter is setIsSoonExpire, so JavaBeans rules see the
	 * read property soonExpire and the write property isSoonExpire as different properties.
	 */
	private boolean isSoonExpire;
	private String name;
	private String prompt;
	private long startTime;
	private int status;
	private String showName;
	private String activityUrl;

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getPrompt() {
		return prompt;
	}

	public int getCouponId() {
		return couponId;
	}

	public long getEndTime() {
		return endTime;
	}

	public int getFaceValue() {
		return faceValue;
	}

	public boolean isSoonExpire() {
		return isSoonExpire;
	}

	public String getName() {
		return name;
	}

	public long getStartTime() {
		return startTime;
	}

	public int getStatus() {
		return status;
	}

	public void setCouponId(int couponId) {
		this.couponId = couponId;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public void setFaceValue(int faceValue) {
		this.faceValue = faceValue;
	}

	public void setIsSoonExpire(boolean isSoonExpire) {
		this.isSoonExpire = isSoonExpire;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setPrompt(String prompt) {
		this.prompt = prompt;
	}

	public String getShowName() {
		return showName;
	}

	public void setShowName(String showName) {
		this.showName = showName;
	}

	public String getActivityUrl() {
		return activityUrl;
	}

	public void setActivityUrl(String activityUrl) {
		this.activityUrl = activityUrl;
	}

}
