/*
 * Holds a cinema's movie list and a newActivitiesTime long, both read through getters only.
 */
package com.dravenix.beans;

import java.util.List;

public class CinemaMovieJsonBean {
	private long newActivitiesTime;
	private List<MovieBean> movies;

	public long getNewActivitiesTime() {
		return newActivitiesTime;
	}

	public List<MovieBean> getMovies() {
		return movies;
	}
}
