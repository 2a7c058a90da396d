/*
 * Carries one int bId with a plain getter and setter; it is 0 until set.
 */
package com.dravenix.beans;

public class MovieShowTimeBusinessBean {
	private int bId;

	public int getBId() {
		return bId;
	}

	public void setBId(int bId) {
		this.bId = bId;
	}
}
