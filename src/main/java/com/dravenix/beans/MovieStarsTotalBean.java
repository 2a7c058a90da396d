/*
 * Holds a list of MovieStarsType entries in the field types, read and written through
 * getMovieStarsTypes and setMovieStarsTypes.
 */
package com.dravenix.beans;

import com.dravenix.bussiness.ticket.movie.bean.MovieStarsType;

import java.util.List;

public class MovieStarsTotalBean {
	private List<MovieStarsType> types;

	public List<MovieStarsType> getMovieStarsTypes() {
		return types;
	}

	public void setMovieStarsTypes(List<MovieStarsType> list) {
		this.types = list;
	}
}
