/*
 * Carries one needVerifyCode flag, false until set, read through isNeedVerifyCode.
 */
package com.dravenix.beans;

public class RegisterNeedVerifyCodeBean {

	private boolean needVerifyCode;

	public boolean isNeedVerifyCode() {
		return needVerifyCode;
	}

	public void setNeedVerifyCode(boolean needVerifyCode) {
		this.needVerifyCode = needVerifyCode;
	}
	
	
}
