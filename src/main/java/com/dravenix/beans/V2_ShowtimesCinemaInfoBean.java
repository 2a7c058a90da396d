package com.dravenix.beans;

/** The cinema of a movie's showtimes at one cinema: its id and name. */
public class V2_ShowtimesCinemaInfoBean {
	private int id;
	private String name;

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
