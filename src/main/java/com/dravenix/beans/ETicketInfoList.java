/*
 * Describes one e-ticket for a list: its order, quantity, validity times, the cinema with its
 * position and distance, and the ticket's name. Through BeanTypeInterface it reports a fixed type,
 * so a caller holding it only as that interface can tell its kind by the number alone.
 */
package com.dravenix.beans;

/** A bean of the old movie screens, with the members their callers read. */
public class ETicketInfoList implements BeanTypeInterface {
    /** Kind 10 in APIStack's notice queue: an e-ticket. */
    @Override
    public int getBeanType() {
        // The value depends on no field, so every instance reports the same type.
        return 10;
    }

    /**
     * Quantity is text, so counting or adding tickets needs a parse first.
     */
    private String quantity;
    private String orderId;
    /**
     * Read through isShowOutDate, the boolean getter form; false until set.
     */
    private boolean showOutDate;
    private int endTime;
    private long startTime;
    private String cinemaId;
    private double latitude;
    private double longitude;
    /**
     * Distance is stored as given; nothing here computes it from latitude and longitude, so it
     * goes stale if those change through their setters.
     */
    private double distance;
    private String cinemaName;
    private String ETicketName;

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public boolean isShowOutDate() {
        return showOutDate;
    }

    public void setShowOutDate(boolean showOutDate) {
        this.showOutDate = showOutDate;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getCinemaId() {
        return cinemaId;
    }

    public void setCinemaId(String cinemaId) {
        this.cinemaId = cinemaId;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getCinemaName() {
        return cinemaName;
    }

    public void setCinemaName(String cinemaName) {
        this.cinemaName = cinemaName;
    }

    public String getETicketName() {
        return ETicketName;
    }

    public void setETicketName(String ETicketName) {
        this.ETicketName = ETicketName;
    }
}
