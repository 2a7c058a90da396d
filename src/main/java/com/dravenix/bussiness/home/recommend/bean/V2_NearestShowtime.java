/*
 * Holds a nearest cinema count, a showtime count, a show day and a ticket flag; the accessors only
 * store and return them.
 */
package com.dravenix.bussiness.home.recommend.bean;

import com.dravenix.base.bean.BaseBean;

public class V2_NearestShowtime extends BaseBean {

    private int nearestCinemaCount;
    private int nearestShowtimeCount;
    /**
     * Stored as a long, but setNearestShowDay takes an int, so only int-range values can be set
     * through it.
     */
    private long nearestShowDay;
    private boolean isTicket;

    public int getNearestCinemaCount() {
        return nearestCinemaCount;
    }

    public void setNearestCinemaCount(int nearestCinemaCount) {
        this.nearestCinemaCount = nearestCinemaCount;
    }

    public int getNearestShowtimeCount() {
        return nearestShowtimeCount;
    }

    public void setNearestShowtimeCount(int nearestShowtimeCount) {
        this.nearestShowtimeCount = nearestShowtimeCount;
    }

    public long getNearestShowDay() {
        return nearestShowDay;
    }

    public void setNearestShowDay(int nearestShowDay) {
        this.nearestShowDay = nearestShowDay;
    }

    public boolean isTicket() {
        return isTicket;
    }

    public void setIsTicket(boolean isTicket) {
        this.isTicket = isTicket;
    }
}
