/*
 * Wraps a list of MovieShowTimeCinemaBean entries in the field cs; the list is null until set.
 */
package com.dravenix.beans;

import java.util.List;

public class MovieShowTimeCinemaMainBean {
	private List<MovieShowTimeCinemaBean> cs;

	public List<MovieShowTimeCinemaBean> getCs() {
		return cs;
	}

	public void setCs(List<MovieShowTimeCinemaBean> cs) {
		this.cs = cs;
	}
}
