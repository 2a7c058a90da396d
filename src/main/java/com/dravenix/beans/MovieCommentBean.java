package com.dravenix.beans;

import java.io.Serializable;

/**
 * A short comment on a movie: author (ca), the author's picture (caimg), rating (cr, 0 when none),
 * text (ce), the author's city (cal), the count of replies and the id of its reply thread (tweetId).
 */
public class MovieCommentBean implements Serializable {
    private String ca;
    private String caimg;
    private double cr;
    private String ce;
    private int commentCount;
    private int tweetId;
    private String cal;

    public String getCa() {
        return ca;
    }

    public String getCaimg() {
        return caimg;
    }

    public double getCr() {
        return cr;
    }

    public String getCe() {
        return ce;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getTweetId() {
        return tweetId;
    }

    public void setCa(String ca) {
        this.ca = ca;
    }

    public void setCaimg(String caimg) {
        this.caimg = caimg;
    }

    public void setCr(double cr) {
        this.cr = cr;
    }

    public void setCe(String ce) {
        this.ce = ce;
    }

    public void setCal(String cal) {
        this.cal = cal;
    }
}
