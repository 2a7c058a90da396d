/*
 * Bundles a coupon, a startups object and an ArrayList of PullAdvWordList entries. Unlike the
 * getters of PullAdvWordList, these return null when unset, so advWordList needs a null check
 * before iterating.
 */
package com.dravenix.beans;

import java.util.ArrayList;

public class PullMovieAdvWordBean {

	private PullCoupon coupon;
	private PullStartups startups;
	private ArrayList<PullAdvWordList> advWordList;
	
	public ArrayList<PullAdvWordList> getAdvWordList() {
		return advWordList;
	}
	public void setAdvWordList(ArrayList<PullAdvWordList> advWordList) {
		this.advWordList = advWordList;
	}
	public PullCoupon getCoupon() {
		return coupon;
	}
	public void setCoupon(PullCoupon coupon) {
		this.coupon = coupon;
	}
	public PullStartups getStartups() {
		return startups;
	}
	public void setStartups(PullStartups startups) {
		this.startups = startups;
	}
	
	
}
