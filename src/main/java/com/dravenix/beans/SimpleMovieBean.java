package com.dravenix.beans;

/** A showing movie in short, kept for the movie page by the home list (Constant.simpleMovieList). */
public class SimpleMovieBean {
    private String id;
    private String duration;
    private boolean iMax;
    private boolean isTicket;
    private boolean isHot;
    private boolean is3D;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    /** The running time as the home list gave it (the movie page shows it until its detail has one). */
    public String getDurationShort() {
        return duration;
    }

    public boolean isIMax() {
        return iMax;
    }

    public void setIMax(boolean iMax) {
        this.iMax = iMax;
    }

    public boolean isTicket() {
        return isTicket;
    }

    public void setIsTicket(boolean isTicket) {
        this.isTicket = isTicket;
    }

    public boolean isHot() {
        return isHot;
    }

    public void setIsHot(boolean isHot) {
        this.isHot = isHot;
    }

    public boolean isIs3D() {
        return is3D;
    }

    public void setIs3D(boolean is3D) {
        this.is3D = is3D;
    }
}
