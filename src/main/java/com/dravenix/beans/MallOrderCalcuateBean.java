/*
 * Serializable holder for seven int amounts from an order calculation, each with a plain getter
 * and setter. No value is derived from another, so callers must set each amount themselves.
 */
package com.dravenix.beans;

import java.io.Serializable;

public class MallOrderCalcuateBean implements Serializable {
	/**
	 * A fixed serialVersionUID lets serialized instances be read across builds while the fields
	 * stay compatible; changing it makes older serialized data unreadable.
	 */
	private static final long serialVersionUID = 516840708041254691L;

	/**
	 * These amounts are plain ints returned as stored, with no division by 100 like the double
	 * getters in MallOrderPriceBean.
	 */
	private int procuctAmout;
	private int freight;
	private int freightDiscount;
	private int deductedAmount;
	private int payDeductedAmount;
	private int remainPayAmount;
	private int payAmount;

	public int getProcuctAmout() {
		return procuctAmout;
	}

	public void setProcuctAmout(int procuctAmout) {
		this.procuctAmout = procuctAmout;
	}

	public int getFreight() {
		return freight;
	}

	public void setFreight(int freight) {
		this.freight = freight;
	}

	public int getFreightDiscount() {
		return freightDiscount;
	}

	public void setFreightDiscount(int freightDiscount) {
		this.freightDiscount = freightDiscount;
	}

	public int getDeductedAmount() {
		return deductedAmount;
	}

	public void setDeductedAmount(int deductedAmount) {
		this.deductedAmount = deductedAmount;
	}

	public int getPayDeductedAmount() {
		return payDeductedAmount;
	}

	public void setPayDeductedAmount(int payDeductedAmount) {
		this.payDeductedAmount = payDeductedAmount;
	}

	public int getRemainPayAmount() {
		return remainPayAmount;
	}

	public void setRemainPayAmount(int remainPayAmount) {
		this.remainPayAmount = remainPayAmount;
	}

	public int getPayAmount() {
		return payAmount;
	}

	public void setPayAmount(int payAmount) {
		this.payAmount = payAmount;
	}

}
