/*
 * Carries one movie's listing data as a mutable bean: a ticket flag, name, rating score, showdate,
 * nearby cinema and showtime counts, a type list, duration and special text, new, IMAX and 3D
 * flags, an image url and both an int and a string id. Each setter overwrites its field and each
 * getter returns it as stored, with no checks.
 */
package com.dravenix.beans;

import java.util.List;

/** A bean of the old movie screens, with the members their callers read. */
public class MovieBean {
    private boolean ticket;
    private String name;
    private double ratingScore;
    private int showdate;
    private int nearestCinemaCount;
    private int nearestShowtimeCount;
    /**
     * setType stores the given list reference, not a copy, and the field is null until set.
     */
    private List<String> type;
    /**
     * Duration is text, so it cannot be used in arithmetic without parsing.
     */
    private String duration;
    private String commonSpecial;
    /**
     * The field is named isNew, with getter isNew and setter setNew, so JavaBeans naming sees a
     * property called new.
     */
    private boolean isNew;
    private String imageUrl;
    private int id;
    /**
     * The field stringID is held apart from the int id; neither setter updates the other.
     */
    private String stringID;
    private boolean IMAX;
    /**
     * Reached through isIs3D and setIs3D, with the prefix doubled because the field name already
     * starts with is.
     */
    private boolean is3D;

    public boolean isTicket() {
        return ticket;
    }

    public void setTicket(boolean ticket) {
        this.ticket = ticket;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getRatingScore() {
        return ratingScore;
    }

    public void setRatingScore(double ratingScore) {
        this.ratingScore = ratingScore;
    }

    public int getShowdate() {
        return showdate;
    }

    public void setShowdate(int showdate) {
        this.showdate = showdate;
    }

    public int getNearestCinemaCount() {
        return nearestCinemaCount;
    }

    public void setNearestCinemaCount(int nearestCinemaCount) {
        this.nearestCinemaCount = nearestCinemaCount;
    }

    public int getNearestShowtimeCount() {
        return nearestShowtimeCount;
    }

    public void setNearestShowtimeCount(int nearestShowtimeCount) {
        this.nearestShowtimeCount = nearestShowtimeCount;
    }

    public List<String> getType() {
        return type;
    }

    public void setType(List<String> type) {
        this.type = type;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getCommonSpecial() {
        return commonSpecial;
    }

    public void setCommonSpecial(String commonSpecial) {
        this.commonSpecial = commonSpecial;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStringID() {
        return stringID;
    }

    public void setStringID(String stringID) {
        this.stringID = stringID;
    }

    public boolean isIMAX() {
        return IMAX;
    }

    public void setIMAX(boolean IMAX) {
        this.IMAX = IMAX;
    }

    public boolean isIs3D() {
        return is3D;
    }

    public void setIs3D(boolean is3D) {
        this.is3D = is3D;
    }
}
