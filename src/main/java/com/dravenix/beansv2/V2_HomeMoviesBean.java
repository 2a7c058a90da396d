/*
 * A read-only view of one hot-play movie: title, picture, genre, director, rating, want count,
 * release date, format flags and nearest showtime. There are no setters, so each value stays as
 * the object was filled.
 */
package com.dravenix.beansv2;

/** One movie of the old home page's hot-play list (V2_HotPlayMoviesBean.movies). */
public class V2_HomeMoviesBean {
	private int movieId;
	private String titleCn;
	private String img;
	private String type;
	private String directorName;
	private String commonSpecial;
	private double ratingFinal;
	private int wantedCount;
	/**
	 * The release date is kept as three ints rather than one date, so a caller joins rYear, rMonth
	 * and rDay itself; each is 0 when it was never filled.
	 */
	private int rYear;
	private int rMonth;
	private int rDay;
	private boolean isNew;
	private boolean isIMAX;
	private boolean is3D;
	private boolean isIMAX3D;
	private V2_NearestShowtime nearestShowtime;

	public int getMovieId() {
		return movieId;
	}

	public String getTitleCn() {
		return titleCn;
	}

	public String getImg() {
		return img;
	}

	public String getType() {
		return type;
	}

	public String getDirectorName() {
		return directorName;
	}

	public String getCommonSpecial() {
		return commonSpecial;
	}

	public double getRatingFinal() {
		return ratingFinal;
	}

	public int getWantedCount() {
		return wantedCount;
	}

	public int getRYear() {
		return rYear;
	}

	public int getRMonth() {
		return rMonth;
	}

	public int getRDay() {
		return rDay;
	}

	public boolean getIsNew() {
		return isNew;
	}

	public boolean getIsIMAX() {
		return isIMAX;
	}

	public boolean getIs3D() {
		return is3D;
	}

	public boolean getIsIMAX3D() {
		return isIMAX3D;
	}

	public V2_NearestShowtime getNearestShowtime() {
		return nearestShowtime;
	}
}
