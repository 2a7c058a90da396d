/*
 * Mutable record of one ticket shown in a list: movie name, quantity as text, show time, picture,
 * order id, an out-of-date flag, and the cinema's id, name, coordinates and distance. It
 * implements BeanTypeInterface, so code that handles mixed items can tell it apart through
 * getBeanType.
 */
package com.dravenix.beans;

/** A bean of the old movie screens, with the members their callers read. */
public class TicketInfoList implements BeanTypeInterface {
    /** Kind 11 in APIStack's notice queue: a ticket. */
    @Override
    public int getBeanType() {
        // The constant does not depend on any field, so every instance reports 11 whatever it
        // holds.
        return 11;
    }

    private String movieName;
    /**
     * The quantity is text, so totals need parsing, and a null or non-numeric value must be
     * handled by the reader.
     */
    private String quantity;
    /**
     * The unit is not stated in this class. Match it to its source before comparing it with
     * System.currentTimeMillis().
     */
    private long showtime;
    private String imageUrl;
    private String orderId;
    /**
     * Set by the caller rather than derived from showtime here, so it can disagree with the clock.
     */
    private boolean showOutDate;
    private String cinemaId;
    private double latitude;
    private double longitude;
    /**
     * Stored as given, not computed from latitude and longitude here, and its unit is not fixed by
     * this class.
     */
    private double distance;
    private String cinemaName;

    public String getMovieName() {
        return movieName;
    }

    public void setMovieName(String movieName) {
        this.movieName = movieName;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public long getShowtime() {
        return showtime;
    }

    public void setShowtime(long showtime) {
        this.showtime = showtime;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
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
}
