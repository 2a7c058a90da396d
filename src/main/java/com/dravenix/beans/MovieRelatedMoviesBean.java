/*
 * Holds one group of related movies: a type name, a second type label in typeEn, and the list of
 * movies in that group. Each is set and read through plain accessors.
 */
package com.dravenix.beans;

import java.util.List;

public class MovieRelatedMoviesBean {
	private String typeName;
	private String typeEn;
	private List<MoviesFollowsAndFollowedByBean> movies;

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public void setTypeEn(String typeEn) {
		this.typeEn = typeEn;
	}

	public void setMovies(List<MoviesFollowsAndFollowedByBean> movies) {
		this.movies = movies;
	}

	public String getTypeName() {
		return typeName;
	}

	public String getTypeEn() {
		return typeEn;
	}

	public List<MoviesFollowsAndFollowedByBean> getMovies() {
		return movies;
	}
}
