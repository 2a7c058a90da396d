/*
 * Carries one reminder entry as a mutable bean: an int order id, a movie title, a long realTime, a
 * hall name and an int length, each behind a plain getter and setter.
 */
package com.dravenix.beans;

/** A bean of the old movie screens, with the members their callers read. */
public class MineRemindBean {
    private int orderId;
    private String movieTitle;
    /**
     * A long, so it can hold values past the int range; it is 0 until set.
     */
    private long realTime;
    private String hallName;
    private int length;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getMovieTitle() {
        return movieTitle;
    }

    public void setMovieTitle(String movieTitle) {
        this.movieTitle = movieTitle;
    }

    public long getRealTime() {
        return realTime;
    }

    public void setRealTime(long realTime) {
        this.realTime = realTime;
    }

    public String getHallName() {
        return hallName;
    }

    public void setHallName(String hallName) {
        this.hallName = hallName;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }
}
