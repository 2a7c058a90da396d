package com.dravenix.beans;

/**
 * A short comment on a movie: author (ca), the author's picture (caimg), rating (cr, 0 when none),
 * text (ce), the count of replies and the id of its reply thread (tweetId).
 */
public class MovieCommentBean {
    private String ca;
    private String caimg;
    private double cr;
    private String ce;
    private int commentCount;
    private int tweetId;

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
}
