/*
 * Holds a list of MallVoucherDetail entries together with three separate totals for expired, used
 * and unused vouchers.
 */
package com.dravenix.beans;

import java.util.List;

public class MallVoucherInfo {
	private List<MallVoucherDetail> list;
	/**
	 * The three totals are set independently, and nothing here counts them from list or keeps them
	 * equal to its size.
	 */
	private int totalCountExpire;
	private int totalCountIsUsed;
	private int totalCountNotUsed;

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
