package com.dravenix.beans;

import java.util.List;

/**
 * All lists and topList are null until set, so callers must check for null before use. type
 * defaults to 0.
 */
public class TopMovieDetailBean {
	/**
	 * Movies and persons are kept in separate lists, and nothing here ties them to the type value.
	 */
	private List<TopMovy> movies;
	private List<TopParser> persons;
	private TopList topList;
	private int type;
	/**
	 * @return the persons
	 */
	public List<TopParser> getPersons() {
		return persons;
	}
	/**
	 * @param persons the persons to set
	 */
	public void setPersons(List<TopParser> persons) {
		this.persons = persons;
	}
	/**
	 * @return the topList
	 */
	public TopList getTopList() {
		return topList;
	}
	/**
	 * @param topList the topList to set
	 */
	public void setTopList(TopList topList) {
		this.topList = topList;
	}
	/**
	 * @return the movies
	 */
	public List<TopMovy> getMovies() {
		return movies;
	}
	/**
	 * @param movies the movies to set
	 */
	public void setMovies(List<TopMovy> movies) {
		this.movies = movies;
	}
	/**
	 * @return the type
	 */
	public int getType() {
		return type;
	}
	/**
	 * @param type the type to set
	 */
	public void setType(int type) {
		this.type = type;
	}
	
	
	
	
}
