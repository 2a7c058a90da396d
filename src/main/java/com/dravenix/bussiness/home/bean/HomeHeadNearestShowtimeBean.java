/*
 * Holds the nearest showtime summary: whether tickets can be bought, the cinema and showtime
 * counts for the nearest show day, and that day as a millisecond timestamp. All four values are
 * read and written only through accessors.
 */
package com.dravenix.bussiness.home.bean;

import com.helen.obfuscator.b_2;

/**
 * FileName: HomeHeadNearestShowtimeBean.java
 * Description: 首页顶部热映和即将上映-最近场次内容对象。
 */
public class HomeHeadNearestShowtimeBean implements b_2 {

    /**
     * 是否可购票，true-可购票，false-不可购票
     */
    private boolean isTicket;
    /**
     * 最近场次影讯影院数，影投则为影投影院数
     */
    private int nearestCinemaCount;
    /**
     * 最新场次影讯日期，毫秒时间戳
     */
    private long nearestShowDay;
    /**
     * 最新场次影讯总场次
     */
    private int nearestShowtimeCount;

    public int getNearestCinemaCount() {
        return nearestCinemaCount;
    }

    public long getNearestShowDay() {
        return nearestShowDay;
    }

    public int getNearestShowtimeCount() {
        return nearestShowtimeCount;
    }

    public boolean isTicket() {
        return isTicket;
    }

    /**
     * Sets the flag that isTicket() returns. The setter name differs from the getter's.
     */
    public void setIsTicket(boolean ticket) {
        isTicket = ticket;
    }

    public void setNearestCinemaCount(int nearestCinemaCount) {
        this.nearestCinemaCount = nearestCinemaCount;
    }

    /**
     * Takes an int that widens into the long field, so setNearestShowDay(5) stores 5L, the same as
     * the long overload.
     */
    public void setNearestShowDay(int nearestShowDay) {
        this.nearestShowDay = nearestShowDay;
    }

    /**
     * The long overload stores the timestamp as given.
     */
    public void setNearestShowDay(long nearestShowDay) {
        this.nearestShowDay = nearestShowDay;
    }

    public void setNearestShowtimeCount(int nearestShowtimeCount) {
        this.nearestShowtimeCount = nearestShowtimeCount;
    }
}
