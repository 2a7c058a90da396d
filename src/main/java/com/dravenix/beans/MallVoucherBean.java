/*
 * Carries a MallVoucherInfo, an error string and a success flag for one voucher result.
 */
package com.dravenix.beans;

public class MallVoucherBean {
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
	 * Autoboxes the primitive on read; setSuccess unboxes its Boolean argument, so passing null
	 * throws a NullPointerException.
	 */
	public Boolean getSuccess() {
		return success;
	}

	public void setCouponInfo(MallVoucherInfo couponInfo) {
		this.couponInfo = couponInfo;
	}

	public void setSuccess(Boolean success) {
		this.success = success;
	}

	public void setError(String error) {
		this.error = error;
	}

}
