/*
 * Holds one box-office record for a movie: its id, a ranking, and an amount for today and an
 * amount in total. Each amount is kept as a number plus two display strings. There is no logic
 * here: every field is set and read on its own, and a field that is never set stays 0 or null.
 */
package com.dravenix.beans;

public class MovieBoxOfficeDataBean {

	private int movieId;

	private int ranking;

	/**
	 * Kept as a long; setTodayBox accepts an int and Java widens it on assignment, while
	 * setTotalBox takes a long directly.
	 */
	private long todayBox;

	private String todayBoxDes;

	private String todayBoxDesUnit;

	private long totalBox;

	private String totalBoxDes;

	private String totalBoxUnit;

	public void setRanking(int ranking) {
		this.ranking = ranking;
	}

	public int getRanking() {
		return ranking;
	}

	public void setMovieId(int movieId) {
		this.movieId = movieId;
	}

	public void setTodayBox(int todayBox) {
		this.todayBox = todayBox;
	}

	public void setTodayBoxDes(String todayBoxDes) {
		this.todayBoxDes = todayBoxDes;
	}

	public void setTodayBoxDesUnit(String todayBoxDesUnit) {
		this.todayBoxDesUnit = todayBoxDesUnit;
	}

	public void setTotalBox(long totalBox) {
		this.totalBox = totalBox;
	}

	public void setTotalBoxDes(String totalBoxDes) {
		this.totalBoxDes = totalBoxDes;
	}

	public void setTotalBoxUnit(String totalBoxUnit) {
		this.totalBoxUnit = totalBoxUnit;
	}

	public int getMovieId() {
		return movieId;
	}

	public long getTodayBox() {
		return todayBox;
	}

	public String getTodayBoxDes() {
		return todayBoxDes;
	}

	public String getTodayBoxDesUnit() {
		return todayBoxDesUnit;
	}

	public long getTotalBox() {
		return totalBox;
	}

	public String getTotalBoxDes() {
		return totalBoxDes;
	}

	public String getTotalBoxUnit() {
		return totalBoxUnit;
	}

}
