package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * A news item about the movie as its page shows it (publishTime in seconds), with the count of
 * further news.
 */
public class MovieNewsBean extends MBaseBean {
    private long id;
    private int type;
    private String title;
    private String title2;
    private long publishTime;
    private String image;
    private int newCount;

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle2() {
        return title2;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public String getImage() {
        return image;
    }

    public int getNewCount() {
        return newCount;
    }
}
