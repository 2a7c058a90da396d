/*
 * One cinema as a city list shows it: its id, name, address, an often-gone mark, two show texts,
 * distance text, lowest price, two ticket flags, coordinates and district id. Every field has a
 * plain getter and setter.
 */
package com.dravenix.beans;

/** A bean of the old movie screens, with the members their callers read. */
public class CinemaBaseBean {
    private int id;
    private boolean isoffen;
    private String address;
    private String name;
    private String showLeft;
    private String showOften;
    /**
     * Distance is kept as text, so sorting or comparing by it needs parsing first.
     */
    private String distance;
    /**
     * A double, so prices come with ordinary floating-point rounding.
     */
    private double minPrice;
    /**
     * Both ticket flags are ints rather than booleans; the code here does not say which values
     * mean yes.
     */
    private int isEticket;
    private int isTicket;
    private double latitude;
    private double longitude;
    /**
     * Boxed Double, so it can be null when no district is given. Unboxing a null, as in double d =
     * getDistrictId(), throws NullPointerException.
     */
    private Double districtId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isIsoffen() {
        return isoffen;
    }

    public void setIsoffen(boolean isoffen) {
        this.isoffen = isoffen;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShowLeft() {
        return showLeft;
    }

    public void setShowLeft(String showLeft) {
        this.showLeft = showLeft;
    }

    public String getShowOften() {
        return showOften;
    }

    public void setShowOften(String showOften) {
        this.showOften = showOften;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

    public int getIsEticket() {
        return isEticket;
    }

    public void setIsEticket(int isEticket) {
        this.isEticket = isEticket;
    }

    public int getIsTicket() {
        return isTicket;
    }

    public void setIsTicket(int isTicket) {
        this.isTicket = isTicket;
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

    public Double getDistrictId() {
        return districtId;
    }

    public void setDistrictId(Double districtId) {
        this.districtId = districtId;
    }
}
