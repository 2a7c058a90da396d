/*
 * Carries the data for a reminder about a pre-sold ticket: movie id and title, order and sub-order
 * ids, showtime and movie length. The constructor fills all six fields at once, and setters allow
 * later changes.
 */
package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * 包括预售的movieid和orderid
 *
 */
public class ReminderMovieBean extends MBaseBean {

	/**
	 * Declaring this constructor removes Java's default no-argument one, so every instance needs
	 * all six values. Ids are kept as Strings and the showtime as a long, with no check or
	 * conversion.
	 */
	public ReminderMovieBean(String movieId, String orderId, String subOrderId,
			String movieTitle, long showtime, int movieLength) {
		super();
		this.movieId = movieId;
		this.orderId = orderId;
		this.subOrderId = subOrderId;
		this.movieTitle = movieTitle;
		this.showtime = showtime;
		this.movieLength = movieLength;
	}

	private String movieId;
	private String movieTitle;
	private String orderId;
	private String subOrderId;
	private long showtime;
	private int movieLength;

	public String getMovieId() {
		return movieId;
	}

	public int getMovieLength() {
		return movieLength;
	}

	public String getMovieTitle() {
		return movieTitle;
	}

	public String getOrderId() {
		return orderId;
	}

	public long getShowtime() {
		return showtime;
	}

	public String getSubOrderId() {
		return subOrderId;
	}

	public void setMovieId(String movieId) {
		this.movieId = movieId;
	}

	public void setMovieLength(int movieLength) {
		this.movieLength = movieLength;
	}

	public void setMovieTitle(String movieTitle) {
		this.movieTitle = movieTitle;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setShowtime(long showtime) {
		this.showtime = showtime;
	}

	public void setSubOrderId(String subOrderId) {
		this.subOrderId = subOrderId;
	}
}
