package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * Movies前传、后传对象，数据结构如下： - actor1 : 主演1，String actor1Id：主演ID，Integer
 * actor2：主演2，String actor2Id：主演2 的ID ，Integer director1：导演1，String
 * director1Id：导演1的ID，Integer - img : 电影图片，String - movieID:电影id，Integer -
 * nameEn : 电影英文名，String - rating : 电影评分，String releaseArea：电影上映地点，String
 * releaseDate：电影上映时间,String - titile：电影中文名，String - year 电影上映年份，String
 *
 */
@Deprecated
public class MoviesFollowsAndFollowedByBean extends MBaseBean {

	/** actor1: 主演1，String */
	private String actor1 = null;
	/** actor1Id: 主演ID，Integer */
	private int actor1Id = 0;
	/** actor2: 主演2，String */
	private String actor2 = null;
	/** actor2Id: 主演2 的ID ，Integer */
	private int actor2Id = 0;
	/** director1: 导演1，String */
	private String director1 = null;
	/** director1Id:导演1的ID，Integer */
	private int directorId1 = 0;
	/** img: 电影图片，String */
	private String img = null;
	/** - movieID:电影id，Integer */
	private int movieID = 0;
	/** nameEn : 电影英文名，String */
	private String nameEn = null;
	/** rating : 电影评分，String */
	private String rating = null;
	/** releaseArea：电影上映地点，String */
	private String releaseArea = null;
	/** releaseDate：电影上映时间,String */
	private String releaseDate = null;
	/** titile：电影中文名，String */
	private String title = null;
	/** year: 电影上映年份，String */
	private String year = null;

	/**
	 * Only img, movieID and title have setters in this class. The other fields stay null or 0
	 * unless filled by other means.
	 */
	public String getActor1() {
		return actor1;
	}

	public int getActor1Id() {
		return actor1Id;
	}

	public String getActor2() {
		return actor2;
	}

	public int getActor2Id() {
		return actor2Id;
	}

	public String getDirector1() {
		return director1;
	}

	/**
	 * The field is named directorId1, not director1Id as its field comment says, and this getter
	 * follows the field.
	 */
	public int getDirectorId1() {
		return directorId1;
	}

	public String getImg() {
		return img;
	}

	/**
	 * Returns 0 until set, because the field starts at 0.
	 */
	public int getMovieID() {
		return movieID;
	}

	public String getNameEn() {
		return nameEn;
	}

	/**
	 * The rating is stored and returned as a string and is never parsed into a number.
	 */
	public String getRating() {
		return rating;
	}

	public String getReleaseArea() {
		return releaseArea;
	}

	public String getReleaseDate() {
		return releaseDate;
	}

	/**
	 *
	 *
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	public String getYear() {
		return year;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public void setMovieID(int movieID) {
		this.movieID = movieID;
	}

	/**
	 *
	 *
	 * @param title
	 *            the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}
}
