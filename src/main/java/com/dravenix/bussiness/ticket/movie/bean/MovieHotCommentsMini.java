package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * The hot short comments of a movie.
 */
public class MovieHotCommentsMini extends MBaseBean {
}
