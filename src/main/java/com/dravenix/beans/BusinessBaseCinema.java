package com.dravenix.beans;

/** Links a cinema to a business area of the city (the old cinema and coupon screens filter by it). */
public class BusinessBaseCinema {
    private int cId;
    private int busId;

    public int getCId() {
        return cId;
    }

    public void setCId(int cId) {
        this.cId = cId;
    }

    public int getBusId() {
        return busId;
    }

    public void setBusId(int busId) {
        this.busId = busId;
    }
}
