package com.dravenix.bussiness.ticket.cinema.bean;

import com.dravenix.base.bean.MBaseBean;
import com.dravenix.beans.Provider;

import java.io.Serializable;
import java.util.List;

/**
 * A showtime of a movie at a cinema; kept serializable since the showtime pages get their list in
 * their arguments. showDay is its start in seconds, salePrice the ticket price in yuan.
 * The old showtime lists (com.dravenix.adapter) read it through the getters: price is the reference
 * price shown when no ticket is sold, cinemaPrice the cinema's own price in fen, length the minutes
 * it runs, provider the ticket sellers (the first one's dId opens the seat page).
 */
public class ShowtimeJsonBean extends MBaseBean implements Serializable {
    public long showtimeId;
    public long showDay;
    public String hall;
    public String language;
    public String versionDesc;
    public double salePrice;
    private String price;
    private int cinemaPrice;
    private int isSeatLess;
    private boolean isTicket;
    private boolean isVaildTicket;
    private boolean isMovies;
    private int length;
    private List<Provider> provider;

    public long getShowDay() {
        return showDay;
    }

    public String getHall() {
        return hall;
    }

    public String getLanguage() {
        return language;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public int getCinemaPrice() {
        return cinemaPrice;
    }

    public int getIsSeatLess() {
        return isSeatLess;
    }

    public boolean isTicket() {
        return isTicket;
    }

    public boolean isVaildTicket() {
        return isVaildTicket;
    }

    public boolean isMovies() {
        return isMovies;
    }

    public int getLength() {
        return length;
    }

    public List<Provider> getProvider() {
        return provider;
    }
}
