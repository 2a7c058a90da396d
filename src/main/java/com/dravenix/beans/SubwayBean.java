/*
 * Carries a single integer sId, zero until setSId is called.
 */
package com.dravenix.beans;

public class SubwayBean {
	private int sId;

	public int getSId() {
		return sId;
	}

	public void setSId(int sId) {
		this.sId = sId;
	}

}
