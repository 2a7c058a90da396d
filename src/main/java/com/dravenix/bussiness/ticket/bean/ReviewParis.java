/*
 * Plain holder of like data for one review: the review id, the total like count and a like flag.
 */
package com.dravenix.bussiness.ticket.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * 影评点赞数据
 *
 */
public class ReviewParis extends MBaseBean {

	private int reviewId;
	private int totalPraise;
	private boolean isPraise;

	/**
	 * Named getIsPraise, so JavaBeans introspection pairs it with setIsPraise as a property called
	 * isPraise.
	 */
	public boolean getIsPraise() {
		return isPraise;
	}

	public int getReviewId() {
		return reviewId;
	}

	public int getTotalPraise() {
		return totalPraise;
	}

	public void setIsPraise(boolean isPraise) {
		this.isPraise = isPraise;
	}

	public void setReviewId(int reviewId) {
		this.reviewId = reviewId;
	}

	public void setTotalPraise(int totalPraise) {
		this.totalPraise = totalPraise;
	}

}
