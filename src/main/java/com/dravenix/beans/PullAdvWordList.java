/*
 * Holds a movie name and a word. Both getters turn a null field into an empty string, so callers
 * never receive null from them.
 */
package com.dravenix.beans;

public class PullAdvWordList {

	private String movieName;
	private String word;
	
	public String getMovieName() {
		return movieName == null ? "" : movieName;
	}
	public void setMovieName(String movieName) {
		this.movieName = movieName;
	}
	public String getWord() {
		return word == null ? "" : word;
	}
	public void setWord(String word) {
		this.word = word;
	}
	
	
}
