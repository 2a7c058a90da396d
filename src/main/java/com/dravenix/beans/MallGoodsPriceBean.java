/*
 * Wraps a list of MallPriceResultBean results together with a success flag, through plain setters
 * and getters that do no checks.
 */
package com.dravenix.beans;

import java.util.List;

public class MallGoodsPriceBean {
	/**
	 * Stays null until setResult is called, because no default list is created.
	 */
	private List<MallPriceResultBean> result;
	private boolean success;

	public void setResult(List<MallPriceResultBean> result) {
		this.result = result;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public List<MallPriceResultBean> getResult() {
		return result;
	}

	public boolean isSuccess() {
		return success;
	}

}
