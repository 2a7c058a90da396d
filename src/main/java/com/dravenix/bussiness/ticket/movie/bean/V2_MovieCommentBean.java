package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

/** The tweet that carries a movie's comments, with its praise and reply counts. */
public class V2_MovieCommentBean extends MBaseBean {
    private int tweetId;
    private int totalPraise;
    private int commentCount;
    private boolean isPraise;

    public int getTweetId() { return tweetId; }
    public int getTotalPraise() { return totalPraise; }
    public int getCommentCount() { return commentCount; }
    public boolean getIsPraise() { return isPraise; }
}
