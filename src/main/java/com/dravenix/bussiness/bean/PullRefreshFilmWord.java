/*
 * Bean holding a movie name and a word, whose getters return an empty string in place of null so
 * callers can use the values without a null check.
 */
package com.dravenix.bussiness.bean;

import com.dravenix.base.bean.BaseBean;

public class PullRefreshFilmWord extends BaseBean {
	private String movieName;
	private String word;

	public String getMovieName() {
		if (movieName == null) {
			return "";
		}
		return movieName;
	}

	public void setMovieName(String movieName) {
		this.movieName = movieName;
	}

	public String getWord() {
		if (word == null) {
			return "";
		}
		return word;
	}

	public void setWord(String word) {
		this.word = word;
	}
}
