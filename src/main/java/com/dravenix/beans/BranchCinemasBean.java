/*
 * Holds one branch's id, name, address, coordinates, rating and facilities. All are read-only,
 * with getters and no setters.
 */
package com.dravenix.beans;

/** A branch of a cinema chain: its id, name, address, position, rating and facilities. */
public class BranchCinemasBean {
    private int cinemaId;
    private String name;
    private String address;
    private double baiduLatitude;
    private double baiduLongitude;
    private double ratingFinal;
    /**
     * Returned as stored, so a branch without feature data gives null.
     */
    private CinemaViewFeature feature;

    public int getCinemaId() {
        return cinemaId;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public double getBaiduLatitude() {
        return baiduLatitude;
    }

    public double getBaiduLongitude() {
        return baiduLongitude;
    }

    public double getRatingFinal() {
        return ratingFinal;
    }

    public CinemaViewFeature getFeature() {
        return feature;
    }
}
