package com.dravenix.bussiness.ticket.cinema.bean;

/** One cinema feature of the filter panel (2D, IMAX, parking...) and whether the cinemas shown offer it. */
public class CinemaFeatureBean {
    private String name;
    private boolean support;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSupport() {
        return support;
    }

    public void setSupport(boolean support) {
        this.support = support;
    }
}
