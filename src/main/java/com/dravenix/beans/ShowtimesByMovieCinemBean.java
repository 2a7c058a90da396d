package com.dravenix.beans;

import com.dravenix.bussiness.ticket.cinema.bean.CinemaShowtimesBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 单个影院某影片的排期数据封装
 */
public class ShowtimesByMovieCinemBean {

	/** 真实影片信息 */
	private V2_ShowtimesMovieInfoBean movie;

	/** 影院信息 */
	private V2_ShowtimesCinemaInfoBean cinema;

	/** 排期数据 */
	private List<CinemaShowtimesBean.Day> dateShowtimes = new ArrayList<CinemaShowtimesBean.Day>();

	/** 所有可供选择的日期 */
	private List<String> showDates;

	/**
	 * @param showDates
	 *            the showDates to set
	 */
	public void setShowDates(List<String> showDates) {
		this.showDates = showDates;
	}

	/**
	 * @return the showDates
	 */
	public List<String> getShowDates() {
		// Returns null until setShowDates runs, unlike dateShowtimes, which starts as an empty
		// list.
		return showDates;
	}

	/**
	 * @param movie
	 *            the movie to set
	 */
	public void setMovie(V2_ShowtimesMovieInfoBean movie) {
		this.movie = movie;
	}

	/**
	 * @return the movie
	 */
	public V2_ShowtimesMovieInfoBean getMovie() {
		// Returns the stored reference as given, which is null until it is set.
		return movie;
	}

	/**
	 * @param cinema
	 *            the cinema to set
	 */
	public void setCinema(V2_ShowtimesCinemaInfoBean cinema) {
		this.cinema = cinema;
	}

	/**
	 * @return the cinema
	 */
	public V2_ShowtimesCinemaInfoBean getCinema() {
		return cinema;
	}

	/**
	 * @param dateShowtimes
	 *            the dateShowtimes to set
	 */
	public void setDateShowtimes(List<CinemaShowtimesBean.Day> dateShowtimes) {
		// Replaces the initial empty list with the value given, so passing null makes
		// getDateShowtimes return null.
		this.dateShowtimes = dateShowtimes;
	}

	/**
	 * @return the dateShowtimes
	 */
	public List<CinemaShowtimesBean.Day> getDateShowtimes() {
		return dateShowtimes;
	}

}
