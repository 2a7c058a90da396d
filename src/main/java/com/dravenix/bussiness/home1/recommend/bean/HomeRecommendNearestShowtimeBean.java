/*
 * Holds the nearest-showtime summary for the home recommend page: how many cinemas and showtimes
 * are nearest, the nearest show day, and a ticket flag, all private and reached only through the
 * accessors below.
 */
package com.dravenix.bussiness.home1.recommend.bean;

import com.helen.obfuscator.ObfuscateKeep;

/**
 * 首页推荐——最近 场次 信息
 */

public class HomeRecommendNearestShowtimeBean implements ObfuscateKeep {
    private int nearestCinemaCount; //最近影院数
    private int nearestShowtimeCount;//最近场次数
    private long nearestShowDay;//最近开场日
    /**
     * Read with isTicket() but written with setIsTicket(), so the two accessors do not share one
     * property name.
     */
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
