package com.dravenix.bussiness.videotab.videorecommend.bean;

import com.dravenix.base.bean.MBaseBean;

/** The movie a recommended video is about. */
public class VideoRecommendRelateMovieBean extends MBaseBean {
    private long movieId;
    private String nameCn;
    private String img;
    private String movieType;
    /** 1 when the movie can be watched online. */
    private int canPlay;
    private boolean isFilter;

    public long getMovieId() {
        return movieId;
    }

    public String getNameCn() {
        return nameCn;
    }

    public String getImg() {
        return img;
    }

    public String getMovieType() {
        return movieType;
    }

    public int getCanPlay() {
        return canPlay;
    }

    public boolean isFilter() {
        return isFilter;
    }

    /** A movie with an id (the bar shows only for one). */
    public boolean isMayBeAvailable() {
        return movieId > 0;
    }
}
