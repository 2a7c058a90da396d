/*
 * Describes one movie entry as listed by MovieRelatedMoviesBean: id, titles, rating, release area
 * and date, year, image, one director and two actors with their ids. Only movieID, title and img
 * have setters. Every other field has just a getter, so from this code alone those fields keep
 * their defaults, null or 0.
 */
package com.dravenix.beans;

public class MoviesFollowsAndFollowedByBean {
	private int movieID;
	private String title;
	private String nameEn;
	private String rating;
	private String releaseArea;
	private String img;
	private String year;
	private String director1;
	private String releaseDate;
	private String actor1;
	private String actor2;
	private int directorId1;
	private int actor1Id;
	private int actor2Id;

	public void setMovieID(int movieID) {
		this.movieID = movieID;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public int getMovieID() {
		return movieID;
	}

	public String getTitle() {
		return title;
	}

	public String getNameEn() {
		return nameEn;
	}

	public String getRating() {
		return rating;
	}

	public String getReleaseArea() {
		return releaseArea;
	}

	public String getImg() {
		return img;
	}

	public String getYear() {
		return year;
	}

	public String getDirector1() {
		return director1;
	}

	public String getActor1() {
		return actor1;
	}

	public String getActor2() {
		return actor2;
	}

	public String getReleaseDate() {
		return releaseDate;
	}

	public int getDirectorId1() {
		return directorId1;
	}

	public int getActor1Id() {
		return actor1Id;
	}

	public int getActor2Id() {
		return actor2Id;
	}
}
