package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * One page of a person's filmography (PersonApi.fetchFilmography); nothing reads its fields.
 */
public class FilmographyListBean extends MBaseBean {
}
