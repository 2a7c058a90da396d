package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * A showtime as the seat screen shows it: movie (id, name), cinema and hall, its start (showtimeDate,
 * showtimeText), the price and service fee of a seat in cents, and whether it is on sale.
 */
public class ShowtimeInfoBean extends MBaseBean {

    private String showtimeId;
    private String movieId;
    private String movieName;
    private String cinemaId;
    private String cinemaName;
    private String hallName;
    private String showtimeDate;
    private String showtimeText;
    private long price;
    private long serviceFee;
    private boolean sale;

    public String getShowtimeId() {
        return showtimeId;
    }

    public String getMovieId() {
        return movieId;
    }

    public String getMovieName() {
        return movieName;
    }

    public String getCinemaId() {
        return cinemaId;
    }

    public String getCinemaName() {
        return cinemaName;
    }

    public String getHallName() {
        return hallName;
    }

    public String getShowtimeDate() {
        return showtimeDate;
    }

    public String getShowtimeText() {
        return showtimeText;
    }

    public long getPrice() {
        return price;
    }

    public long getServiceFee() {
        return serviceFee;
    }

    public boolean isSale() {
        return sale;
    }
}
