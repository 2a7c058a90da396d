/*
 * Holds per-cinema list values as ints and a double, with getMinPrice the only accessor that
 * transforms its field.
 */
package com.dravenix.beans;

public class CinemaNewListBean {
	/**
	 * 影院id
	 */
	private int cinemaId;
	/**
	 * 有无兑换码
	 */
	private int isETicket;
	/**
	 * 售价
	 */
	private double minPrice;
	/**
	 * 影院级电影场次
	 */
	private int totalCount;
	
	private int isTicket;

	public int getCinemaId() {
		return cinemaId;
	}

	public void setCinemaId(int cinemaId) {
		this.cinemaId = cinemaId;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	public int getIsTicket() {
		return isTicket;
	}

	public void setIsTicket(int isTicket) {
		this.isTicket = isTicket;
	}

	public int getIsETicket() {
		return isETicket;
	}

	public void setIsETicket(int isETicket) {
		this.isETicket = isETicket;
	}

	/**
	 * Divides the stored value by 100, so setMinPrice(2550) reads back as 25.5; passing a
	 * getMinPrice result back into setMinPrice shrinks it a hundredfold.
	 */
	public double getMinPrice() {
		return minPrice / 100.0f;
	}

	public void setMinPrice(double minPrice) {
		this.minPrice = minPrice;
	}

}
