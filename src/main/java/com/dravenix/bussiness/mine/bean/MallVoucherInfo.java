/*
 * Groups a list of coupon details with three separate totals for unused, used and expired coupons.
 * The totals are stored independently and are not derived from the list, so the list may hold
 * fewer items than any total.
 */
package com.dravenix.bussiness.mine.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

public class MallVoucherInfo extends MBaseBean {
	
	/** 未使用列表总数*/
	private int totalCountNotUsed;
	
	/**已使用列表的总数 */
	private int totalCountIsUsed; 
	
	/** 已过期列表的总数 */
	private int totalCountExpire;

	/**
	 * Has no default, so it stays null until setList is called.
	 */
	private List<MallVoucherDetail> list;

	/**
	 * Returns the stored list itself, so changes made by the caller show up here too.
	 */
	public List<MallVoucherDetail> getList() {
		return list;
	}

	public int getTotalCountExpire() {
		return totalCountExpire;
	}

	public int getTotalCountIsUsed() {
		return totalCountIsUsed;
	}

	public int getTotalCountNotUsed() {
		return totalCountNotUsed;
	}

	public void setList(List<MallVoucherDetail> list) {
		this.list = list;
	}

	public void setTotalCountExpire(int totalCountExpire) {
		this.totalCountExpire = totalCountExpire;
	}

	public void setTotalCountIsUsed(int totalCountIsUsed) {
		this.totalCountIsUsed = totalCountIsUsed;
	}

	public void setTotalCountNotUsed(int totalCountNotUsed) {
		this.totalCountNotUsed = totalCountNotUsed;
	}
	
}
