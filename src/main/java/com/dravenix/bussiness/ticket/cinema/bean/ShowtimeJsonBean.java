package com.dravenix.bussiness.ticket.cinema.bean;

import com.dravenix.base.bean.MBaseBean;

import java.io.Serializable;

/**
 * A showtime of a movie at a cinema; kept serializable since the showtime pages get their list in
 * their arguments.
 */
public class ShowtimeJsonBean extends MBaseBean implements Serializable {
}
