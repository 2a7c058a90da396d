package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * A seat the server picked for an automatic seat choice.
 */
public class SeatColl extends MBaseBean {
}
