/*
 * Holds a movie's box-office figures: its id and ranking, today's and total takings as numbers,
 * and each figure as a ready-made description with a separate unit string. No code derives the
 * descriptions from the numbers, so whoever fills the bean must keep them consistent.
 */
package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * 电影详情，电影的票房信息
 *
 */
@Deprecated
public class MovieBoxOfficeDataBean extends MBaseBean {

	/** movieId : 电影id，Integer */
	private int movieId = 0;
	/** ranking : 排名，Integer */
	private int ranking = 0;
	/** todayBox : 当天票房，数字，Long */
	private long todayBox = 0;
	/** todayBoxDes : 当天票房描述，String */
	private String todayBoxDes = null;
	/** todayBoxDesUnit : 当天票房描述单位，String */
	private String todayBoxDesUnit = null;
	/** totalBox : 总票房,数字，Long */
	private long totalBox = 0;
	/** totalBoxDes : 总票房描述，String */
	private String totalBoxDes = null;
	/** totalBoxUnit : 总票房描述单位，String */
	private String totalBoxUnit = null;

	public int getMovieId() {
		return movieId;
	}

	public int getRanking() {
		return ranking;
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

	public void setMovieId(int movieId) {
		this.movieId = movieId;
	}

	public void setRanking(int ranking) {
		this.ranking = ranking;
	}

	/**
	 * Takes an int, which Java widens to the long field. Through this setter today's figure is
	 * limited to the int range, while setTotalBox accepts a full long.
	 */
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
}
