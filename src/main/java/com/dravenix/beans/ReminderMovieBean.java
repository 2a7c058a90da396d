/*
 * Holds the identifiers, title, showtime and length of a booked movie in one object, all six
 * filled by the constructor.
 */
package com.dravenix.beans;

/**
 * 订票观影提醒模型
 */
public class ReminderMovieBean {

	private String movieId;

	private String orderId;

	private String subOrderId;

	private String movieTitle;

	private long showtime;

	private int movieLength;

	/**
	 * Copies each argument into its field unchanged, with no null or range checks. No other
	 * constructor is declared, so every instance starts from these six values; the setters below
	 * can replace any of them later.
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

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getSubOrderId() {
		return subOrderId;
	}

	public void setSubOrderId(String subOrderId) {
		this.subOrderId = subOrderId;
	}

	public String getMovieTitle() {
		return movieTitle;
	}

	public void setMovieTitle(String movieTitle) {
		this.movieTitle = movieTitle;
	}

	public long getShowtime() {
		return showtime;
	}

	public void setShowtime(long showtime) {
		this.showtime = showtime;
	}

	public int getMovieLength() {
		return movieLength;
	}

	public void setMovieLength(int movieLength) {
		this.movieLength = movieLength;
	}

	public void setMovieId(String movieId) {
		this.movieId = movieId;
	}

	public String getMovieId() {
		return movieId;
	}

}
