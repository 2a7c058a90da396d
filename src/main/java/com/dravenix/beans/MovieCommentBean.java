package com.dravenix.beans;

/**
 * A short comment on a movie: author (ca), the author's picture (caimg), rating (cr, 0 when none),
 * text (ce) and the count of replies.
 */
public class MovieCommentBean {
    private String ca;
    private String caimg;
    private double cr;
    private String ce;
    private int commentCount;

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
}
