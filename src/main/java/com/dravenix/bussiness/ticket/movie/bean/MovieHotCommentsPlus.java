package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * The hot long comments (reviews) of a movie.
 */
public class MovieHotCommentsPlus extends MBaseBean {
}
