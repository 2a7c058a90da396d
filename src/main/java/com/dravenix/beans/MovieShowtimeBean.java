/*
 * Wraps a list of MovieCinemaBean entries in cs; the list is null until set.
 */
package com.dravenix.beans;

import java.util.List;

public class MovieShowtimeBean {
	private List<MovieCinemaBean> cs;

	public List<MovieCinemaBean> getCs() {
		return cs;
	}

	public void setCs(List<MovieCinemaBean> cs) {
		this.cs = cs;
	}
}
