/*
 * Body of a request whose response carries no fields.
 */
package com.dravenix.bussiness.ticket.movie.comment.bean;

import com.dravenix.base.bean.MBaseBean;

public class EmptyResultBean extends MBaseBean {
}
