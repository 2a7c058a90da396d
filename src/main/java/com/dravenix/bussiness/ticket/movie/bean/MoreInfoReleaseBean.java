/*
 * Carries one release record from the detail page's more-info section: a release date and the
 * place in Chinese and in English. All three are plain Strings that default to null and are not
 * parsed or validated.
 */
package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * 电影详情，更多消息中的上映信息
 *
 */
@Deprecated
public class MoreInfoReleaseBean extends MBaseBean {

	/** date : 原始上映日期，String */
	private String date = null;
	/** locationCn : 中文地点，String */
	private String locationCn = null;
	/** locationEn : 英文地点，String */
	private String locationEn = null;

	public String getDate() {
		return date;
	}

	public String getLocationCn() {
		return locationCn;
	}

	public String getLocationEn() {
		return locationEn;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setLocationCn(String locationCn) {
		this.locationCn = locationCn;
	}

	public void setLocationEn(String locationEn) {
		this.locationEn = locationEn;
	}

}
