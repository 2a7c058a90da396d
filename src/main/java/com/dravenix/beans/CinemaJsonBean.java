/*
 * Holds a cinema's name, rating, address, e-ticket flag and list of ShowtimeJsonBean sessions,
 * each set and read through plain accessors.
 */
package com.dravenix.beans;

import com.dravenix.bussiness.ticket.cinema.bean.ShowtimeJsonBean;

import java.util.List;

/**
 * 影院信息
 */
public class CinemaJsonBean {
	/** 影院名称 */
	private String cn;
	/** 影院评分 */
	private double rating;
	/** 影院地址 */
	private String address;
	/** 是否支持电子票 */
	private boolean isETicket;
	/** 每场信息 */
	private List<ShowtimeJsonBean> s;
	
	/**
	 * The name field cn is read through getName but written through setCn, so the pair does not
	 * share one property name.
	 */
	public String getName() {
		return cn;
	}
	public void setCn(String cn) {
		this.cn = cn;
	}
	public double getRating() {
		return rating;
	}
	public void setRating(double rating) {
		this.rating = rating;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public boolean isETicket() {
		return isETicket;
	}
	public void setETicket(boolean isETicket) {
		this.isETicket = isETicket;
	}
	public List<ShowtimeJsonBean> getS() {
		return s;
	}
	public void setS(List<ShowtimeJsonBean> s) {
		this.s = s;
	}
}
