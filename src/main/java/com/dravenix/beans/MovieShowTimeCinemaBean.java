package com.dravenix.beans;

import com.dravenix.bussiness.ticket.cinema.bean.ShowtimeJsonBean;

import java.util.List;

/**
 * A cinema showing a movie on the chosen day: its id (cid), name (cn), address, the count of
 * showtimes left (sC), the lowest price in yuan, the "often gone" mark (showLeft) and its showtimes.
 */
public class MovieShowTimeCinemaBean {
    private long cid;
    private String cn;
    private String address;
    private int sC;
    private double minPrice;
    private String showLeft;
    private List<ShowtimeJsonBean> movieTimeChildBeans;

    public long getCid() {
        return cid;
    }

    public String getCn() {
        return cn;
    }

    public String getAddress() {
        return address;
    }

    public int getSC() {
        return sC;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public String getShowLeft() {
        return showLeft;
    }

    public List<ShowtimeJsonBean> getMovieTimeChildBeans() {
        return movieTimeChildBeans;
    }
}
