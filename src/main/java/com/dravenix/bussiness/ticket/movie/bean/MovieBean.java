/*
 * Holds one movie of the playing or coming list as parsed from the server: its id, name, poster,
 * rating, type, wanted count, format flags, actors and trailer flag, all read through getters.
 * position is the only field with a setter and the only transient one.
 */
package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * A movie of the playing/coming list as its row shows it; position is the row it was last shown in.
 */
public class MovieBean extends MBaseBean {
    private long id;
    private String name;
    private String imageUrl;
    private boolean isFilter;
    private boolean isTicket;
    private String showdate;
    private double ratingScore;
    private String commonSpecial;
    private String movieType;
    private int wantedCount;
    private boolean isNew;
    private boolean isIMAX;
    private boolean is3D;
    /**
     * isIMAX3D is a flag of its own, apart from isIMAX and is3D; the getters report each flag as
     * stored and never combine them.
     */
    private boolean isIMAX3D;
    private String actors;
    private boolean hasTrailer;
    /**
     * Java serialization skips transient fields, so this value is not carried with the rest; no
     * getter in this class reads it.
     */
    private transient int position;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isFilter() {
        return isFilter;
    }

    public boolean isTicket() {
        return isTicket;
    }

    public String getShowdate() {
        return showdate;
    }

    public double getRatingScore() {
        return ratingScore;
    }

    public String getCommonSpecial() {
        return commonSpecial;
    }

    public String getMovieType() {
        return movieType;
    }

    public int getWantedCount() {
        return wantedCount;
    }

    public boolean isNew() {
        return isNew;
    }

    public boolean isIMAX() {
        return isIMAX;
    }

    public boolean isIs3D() {
        return is3D;
    }

    public boolean isIMAX3D() {
        return isIMAX3D;
    }

    public String getActors() {
        return actors;
    }

    public boolean isHasTrailer() {
        return hasTrailer;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
