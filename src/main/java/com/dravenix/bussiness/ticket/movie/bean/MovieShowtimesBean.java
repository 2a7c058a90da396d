package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;
import com.dravenix.beans.ShowtimeDate;

import java.util.List;

/**
 * A movie's showtimes in the city: the days it shows (showtimeDates, asked without a date) and, for
 * the day asked, the cinemas showing it (cs).
 */
public class MovieShowtimesBean extends MBaseBean {
    public String movieName;
    public List<ShowtimeDate> showtimeDates;
    public List<ShowtimeCinemaBean> cs;
}
