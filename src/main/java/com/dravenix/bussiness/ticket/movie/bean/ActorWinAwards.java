package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * An award a person won at a festival.
 */
public class ActorWinAwards extends MBaseBean {
}
