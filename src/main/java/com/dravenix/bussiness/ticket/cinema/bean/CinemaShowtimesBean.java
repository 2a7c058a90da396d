package com.dravenix.bussiness.ticket.cinema.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/** A cinema's showtimes: the cinema, and each movie it shows with its showtimes by day. */
public class CinemaShowtimesBean extends MBaseBean {
    public String cinemaName;
    public String address;
    public List<Movie> movies;

    public static class Movie extends MBaseBean {
        public long movieId;
        public String name;
        public String image;
        public String length;
        public List<Day> dates;
    }

    /** One day of a movie's showtimes; date is yyyyMMdd. */
    public static class Day extends MBaseBean {
        public String date;
        public List<ShowtimeJsonBean> showtimes;
    }
}
