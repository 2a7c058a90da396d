package com.dravenix.bussiness.mine.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * Wraps a mall coupon query result: the coupon info, an error text and a success flag.
 */
public class MallVoucherBean extends MBaseBean {
	
	private MallVoucherInfo couponInfo;
	
	private String error;
	
	private boolean success;

	public MallVoucherInfo getCouponInfo() {
		return couponInfo;
	}

	public String getError() {
		return error;
	}

	/**
	 * The primitive field is autoboxed to Boolean on the way out.
	 */
	public Boolean getSuccess() {
		return success;
	}

	public void setCouponInfo(MallVoucherInfo couponInfo) {
		this.couponInfo = couponInfo;
	}

	public void setError(String error) {
		this.error = error;
	}

	/**
	 * Unboxes into the primitive field, so passing null throws a NullPointerException.
	 */
	public void setSuccess(Boolean success) {
		this.success = success;
	}
	
	

}
