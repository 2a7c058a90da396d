/*
 * Records the gift activity chosen for a cart group: an activity id, slogan text, a URL and a type
 * code.
 */
package com.dravenix.bussiness.mall.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * 选择赠品的bean
 *
 */
public class SelectedActivityBean  extends MBaseBean {
	
	private int activityId;
	private String solgan;
	private String url;
	/**
	 * Starts at -1 instead of the int default of zero, so a bean whose type was never set reads as
	 * the normal case.
	 */
	private int type = -1;//如果为-1 则表示为普通标
	
	public int getActivityId() {
		return activityId;
	}
	public String getSolgan() {
		return solgan;
	}
	public int getType() {
		return type;
	}
	public String getUrl() {
		return url;
	}
	public void setActivityId(int activityId) {
		this.activityId = activityId;
	}
	public void setSolgan(String solgan) {
		this.solgan = solgan;
	}
	public void setType(int type) {
		this.type = type;
	}
	public void setUrl(String url) {
		this.url = url;
	}
}
