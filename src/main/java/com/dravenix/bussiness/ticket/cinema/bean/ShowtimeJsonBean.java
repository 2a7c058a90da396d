package com.dravenix.bussiness.ticket.cinema.bean;

import com.dravenix.base.bean.MBaseBean;

import java.io.Serializable;

/**
 * A showtime of a movie at a cinema; kept serializable since the showtime pages get their list in
 * their arguments. showDay is its start in seconds, salePrice the ticket price in yuan.
 */
public class ShowtimeJsonBean extends MBaseBean implements Serializable {
    public long showtimeId;
    public long showDay;
    public String hall;
    public String language;
    public String versionDesc;
    public double salePrice;
}
