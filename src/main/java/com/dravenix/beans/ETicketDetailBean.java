package com.dravenix.beans;

/** A paid e-ticket (a cinema's voucher): its pick-up code, the phone it went to, where and when it is valid. */
public class ETicketDetailBean {
    private String electronicCode;
    private String mobile;
    private String cinemaName;
    private String commodityName;
    private int quantity;
    private String startTime;
    private String endTime;

    public String getElectronicCode() {
        return electronicCode;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCinemaName() {
        return cinemaName;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
