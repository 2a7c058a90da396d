/*
 * Holds a list of home-page movies together with counts: total hot movies, total coming movies,
 * total cinemas and a count value. All of them are set and read through plain accessors.
 */
package com.dravenix.beansv2;

import java.util.List;

public class V2_HotPlayMoviesBean {
	/**
	 * The int counters default to 0, and movies stays null until its setter is called.
	 */
	private int totalHotMovie;
	private int totalComingMovie;
	private int totalCinemaCount;
	private int count;
	private List<V2_HomeMoviesBean> movies;

	public int getTotalHotMovie() {
		return totalHotMovie;
	}

	public void setTotalHotMovie(int totalHotMovie) {
		this.totalHotMovie = totalHotMovie;
	}

	public void setTotalComingMovie(int totalComingMovie) {
		this.totalComingMovie = totalComingMovie;
	}

	public int getTotalComingMovie() {
		return totalComingMovie;
	}

	public void setTotalCinemaCount(int totalCinemaCount) {
		this.totalCinemaCount = totalCinemaCount;
	}

	public int getTotalCinemaCount() {
		return totalCinemaCount;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public int getCount() {
		return count;
	}

	public void setMovies(List<V2_HomeMoviesBean> movies) {
		this.movies = movies;
	}

	public List<V2_HomeMoviesBean> getMovies() {
		return movies;
	}
}
