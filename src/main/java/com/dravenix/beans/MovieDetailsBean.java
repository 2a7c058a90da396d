/*
 * Holds a movie summary and its hot comments under short field names, reached through descriptive
 * accessors. Nothing is derived here: each getter returns its field unchanged and each setter
 * overwrites it. Unlike MovieDetail, the rating count here is an int and the comment list holds
 * MovieComment items.
 */
package com.dravenix.beans;

import java.util.List;

public class MovieDetailsBean {

	private int movieId;// 电影的id

	private String t;// 电影的名字

	private double r;// 总评分

	/**
	 * An int here, so setRatingCount accepts only numbers, and the field stays 0 until it is set.
	 */
	private int rc;// 评分总人数

	private double ur;// 用户评分

	private String img;// 图片链接（缩略图）

	private String dN;// 导演名字

	private String aN1;// 主演1

	private String aN2;// 主演2

	/**
	 * setMovieType stores the caller's list itself, so later edits to that list show through
	 * getMovieType.
	 */
	private List<String> p;// 电影类型

	private String rd;// 电影上映日期

	private String d;// 电影的时长

	private String pt;// 电影的剧情梗概

	/**
	 * Stored by reference like p; each MovieComment maps its own short fields to named accessors.
	 */
	private List<MovieComment> cts;// 电影的热评

	private String m;// 电影的预告片

	/**
	 * Returns ur, which is separate from r, so setting one never changes the other.
	 */
	public double getUserRating() {
		return ur;
	}

	public void setUserRating(double userRating) {
		this.ur = userRating;
	}


	public String getMovieTrailer() {
		return m;
	}

	public void setMovieTrailer(String movieTrailer) {
		this.m = movieTrailer;
	}

	public int getMovieId() {
		return movieId;
	}

	public void setMovieId(int movieId) {
		this.movieId = movieId;
	}

	public String getMovieName() {
		return t;
	}

	public void setMovieName(String movieName) {
		this.t = movieName;
	}

	public double getRating() {
		return r;
	}

	public void setRating(double rating) {
		this.r = rating;
	}

	public int getRatingCount() {
		return rc;
	}

	public void setRatingCount(int ratingCount) {
		this.rc = ratingCount;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public String getDirectorName() {
		return dN;
	}

	public void setDirectorName(String directorName) {
		this.dN = directorName;
	}

	public String getActorName1() {
		return aN1;
	}

	public void setActorName1(String actorName1) {
		this.aN1 = actorName1;
	}

	public String getActorName2() {
		return aN2;
	}

	public void setActorName2(String actorName2) {
		this.aN2 = actorName2;
	}

	public List<String> getMovieType() {
		return p;
	}

	public void setMovieType(List<String> movieType) {
		this.p = movieType;
	}

	public String getMovieShowDate() {
		return rd;
	}

	public void setMovieShowDate(String movieShowDate) {
		this.rd = movieShowDate;
	}

	public String getMovieTimeLong() {
		return d;
	}

	public void setMovieTimeLong(String movieTimeLong) {
		this.d = movieTimeLong;
	}

	public String getMoviePlot() {
		return pt;
	}

	public void setMoviePlot(String moviePlot) {
		this.pt = moviePlot;
	}

	public List<MovieComment> getCommentsList() {
		return cts;
	}

	public void setCommentsList(List<MovieComment> commentsList) {
		this.cts = commentsList;
	}

}
