/*
 * Body of the rating response, declaring no fields.
 */
package com.dravenix.bussiness.ticket.movie.comment.bean;

import com.dravenix.base.bean.MBaseBean;

public class RatingMovieResultBean extends MBaseBean {
}
