package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * A nomination of a person at a festival.
 */
public class ActorNominates extends MBaseBean {
}
