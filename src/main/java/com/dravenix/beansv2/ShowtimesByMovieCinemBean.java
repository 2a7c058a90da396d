/*
 * Combines one movie's info, one cinema's info, the showtimes grouped by date and a list of
 * show-date strings into a single object filled through setters.
 */
package com.dravenix.beansv2;

import java.util.ArrayList;
import java.util.List;

public class ShowtimesByMovieCinemBean {
	private V2_ShowtimesMovieInfoBean movie;
	private V2_ShowtimesCinemaInfoBean cinema;
	/**
	 * Starts as an empty list, so date showtimes that were never set can still be iterated.
	 * showDates has no such default and stays null until set.
	 */
	private List<V2_ShowTimesDateBean> dateShowtimes = new ArrayList<V2_ShowTimesDateBean>();
	private List<String> showDates;

	public void setShowDates(List<String> showDates) {
		this.showDates = showDates;
	}

	public List<String> getShowDates() {
		return showDates;
	}

	public void setMovie(V2_ShowtimesMovieInfoBean movie) {
		this.movie = movie;
	}

	public V2_ShowtimesMovieInfoBean getMovie() {
		return movie;
	}

	public void setCinema(V2_ShowtimesCinemaInfoBean cinema) {
		this.cinema = cinema;
	}

	public V2_ShowtimesCinemaInfoBean getCinema() {
		return cinema;
	}

	public void setDateShowtimes(List<V2_ShowTimesDateBean> dateShowtimes) {
		this.dateShowtimes = dateShowtimes;
	}

	public List<V2_ShowTimesDateBean> getDateShowtimes() {
		return dateShowtimes;
	}
}
