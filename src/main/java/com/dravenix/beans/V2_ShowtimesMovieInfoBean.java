package com.dravenix.beans;

/** The movie of a movie's showtimes at one cinema: its id. */
public class V2_ShowtimesMovieInfoBean {
	private int id;

	public int getId() {
		return id;
	}
}
