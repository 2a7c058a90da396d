/*
 * Holds the nearest-showtime summary for the home page: how many cinemas and showtimes the nearest
 * slot has, its date, and whether tickets can be bought. Unlike the hot-showing bean, its fields
 * are private, so other code reads and writes them only through the accessors below.
 */
package com.dravenix.bussiness.home.recommend.bean;

import com.helen.obfuscator.ObfuscateKeep;

/**
 * 首页最近场次
 *
 */
public class HomeRecommendNearestShowtimeBean implements ObfuscateKeep {
    private int nearestCinemaCount;     //最近场次影院数目
    private int nearestShowtimeCount;   //最近场次数量
    /**
     * Kept as a long, unlike the int counts beside it.
     */
    private long nearestShowDay;        //最近场次日期
    private boolean isTicket;           // 是否可以购票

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
