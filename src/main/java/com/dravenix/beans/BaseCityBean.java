package com.dravenix.beans;

import java.util.List;

/** A bean of the old movie screens, with the members their callers read: the cinemas of a city. */
public class BaseCityBean {
    private List<CinemaBaseBean> cinemas;

    public List<CinemaBaseBean> getCinemas() {
        return cinemas;
    }

    public void setCinemas(List<CinemaBaseBean> cinemas) {
        this.cinemas = cinemas;
    }
}
