/*
 * Pairs one movie item with its list of showtime dates; the list's accessors use the singular name
 * showtimeDate.
 */
package com.dravenix.beans;

import java.util.List;

public class ShowTimeDataMainBean {
	
	private List<ShowtimeDate> showtimeDates;
	private MovieBaseItem movie;
	public List<ShowtimeDate> getShowtimeDate() {
		return showtimeDates;
	}

	public void setShowtimeDate(List<ShowtimeDate> showtimeDate) {
		this.showtimeDates = showtimeDate;
	}

	public MovieBaseItem getMovie() {
		return movie;
	}

	public void setMovie(MovieBaseItem movie) {
		this.movie = movie;
	}
	
	
}
