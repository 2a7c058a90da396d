/*
 * Holds two string fields, r and rC, read and written through getR/setR and getrC/setrC.
 */
package com.dravenix.beans;

public class RatingJsonBean {
	private String r;
	private String rC;

	public String getR() {
		return r;
	}

	public void setR(String r) {
		this.r = r;
	}

	public String getrC() {
		return rC;
	}

	public void setrC(String rC) {
		this.rC = rC;
	}
}
