/*
 * Holds an error string, a RatingJsonBean under r, and a list of image strings. The list field is
 * named Imgs with a capital I, while its accessors are getImgs and setImgs.
 */
package com.dravenix.beans;

import java.util.List;

public class RatingResultJsonBean {
	private String error;
	private RatingJsonBean r;
	private List<String> Imgs;

	public String getError() {
		return error;
	}

	public void setError(String error) {
		this.error = error;
	}

	public RatingJsonBean getR() {
		return r;
	}

	public void setR(RatingJsonBean r) {
		this.r = r;
	}

	public List<String> getImgs() {
		return Imgs;
	}

	public void setImgs(List<String> imgs) {
		this.Imgs = imgs;
	}
}
