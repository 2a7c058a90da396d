/*
 * Groups related movies under one relation type, such as prequel or sequel, with the type's name,
 * its English name and a list of movie entries. All three fields start null, and the setter stores
 * the list as passed in, without copying it.
 */
package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * 影片相关：前传、后传
 *
 */
@Deprecated
public class MovieRelatedMoviesBean extends MBaseBean {

	/** movies: 影片列表，MoviesFollowsAndFollowedByBean */
	private List<MoviesFollowsAndFollowedByBean> movies;
	/** typeEn : 类型的英文名，String */
	private String typeEn;
	/** typeName: 相关的类型，类似前传、后传，String */
	private String typeName;

	public List<MoviesFollowsAndFollowedByBean> getMovies() {
		return movies;
	}

	public String getTypeEn() {
		return typeEn;
	}

	public String getTypeName() {
		return typeName;
	}

	public void setMovies(List<MoviesFollowsAndFollowedByBean> movies) {
		this.movies = movies;
	}

	public void setTypeEn(String typeEn) {
		this.typeEn = typeEn;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

}
