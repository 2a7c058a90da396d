package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

/** The tweet that carries a movie's comments, with its praise and reply counts; a short comment's author (ca), picture (caimg), text (ce) and time (lcd, seconds). */
public class V2_MovieCommentBean extends MBaseBean {
    private int tweetId;
    private int totalPraise;
    private int commentCount;
    private boolean isPraise;
    private String ca;
    private String caimg;
    private String ce;
    private int lcd;

    public int getTweetId() { return tweetId; }
    public int getTotalPraise() { return totalPraise; }
    public int getCommentCount() { return commentCount; }
    public boolean getIsPraise() { return isPraise; }
    public String getCa() { return ca; }
    public String getCaimg() { return caimg; }
    public String getCe() { return ce; }
    public int getLcd() { return lcd; }
    public void setTweetId(int tweetId) { this.tweetId = tweetId; }
    public void setTotalPraise(int totalPraise) { this.totalPraise = totalPraise; }
    public void setIsPraise(boolean isPraise) { this.isPraise = isPraise; }
    public void setCa(String ca) { this.ca = ca; }
    public void setCaimg(String caimg) { this.caimg = caimg; }
    public void setCe(String ce) { this.ce = ce; }
    public void setLcd(int lcd) { this.lcd = lcd; }
}
