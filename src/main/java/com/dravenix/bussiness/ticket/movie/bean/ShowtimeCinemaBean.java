package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;
import com.dravenix.bussiness.ticket.cinema.bean.ShowtimeJsonBean;

import java.util.List;

/** A cinema showing the movie on the chosen day: its name, address, lowest price and showtimes. */
public class ShowtimeCinemaBean extends MBaseBean {
    public long cid;
    public String cn;
    public String address;
    public double minPrice;
    public List<ShowtimeJsonBean> s;
}
