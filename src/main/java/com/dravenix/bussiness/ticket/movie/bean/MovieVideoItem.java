package com.dravenix.bussiness.ticket.movie.bean;

import java.io.Serializable;

/**
 * The lead trailer of a movie's detail: its id, play url and cover, and how many videos the movie has.
 */
public class MovieVideoItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private int videoId;
    private String url;
    private String hightUrl;
    private String img;
    private int count;

    public int getVideoId() {
        return videoId;
    }

    public String getUrl() {
        return url;
    }

    public String getHightUrl() {
        return hightUrl;
    }

    public String getImg() {
        return img;
    }

    public int getCount() {
        return count;
    }
}
