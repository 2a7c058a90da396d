package com.dravenix.beans;

/** A cinema found by a search: id, name, address, how many like it (loveDeep, in percent), its mark and features. */
public class CinemaResultBean {
    private long id;
    private String name;
    private String address;
    private int loveDeep;
    private String showLeft;
    private CinemaResultFeatureBean feature;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public int getLoveDeep() {
        return loveDeep;
    }

    public String getShowLeft() {
        return showLeft;
    }

    public CinemaResultFeatureBean getFeature() {
        return feature;
    }
}
