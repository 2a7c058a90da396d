package com.dravenix.beans;

import com.dravenix.bussiness.ticket.cinema.bean.ShowtimeJsonBean;

import java.util.List;

/** The showtimes of one movie at one cinema on one day (s). */
public class MovieTimeChildMainBean {
    private List<ShowtimeJsonBean> s;

    public List<ShowtimeJsonBean> getS() {
        return s;
    }
}
