package com.dravenix.bussiness.home.trailer.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * A trailer of the home page's trailer list.
 */
public class HomeTrailerBean extends MBaseBean {
    private int id;
    private String movieName;
    private String coverImg;
    private String summary;
    private String url;
    private int videoSource;
    /** Set from the local seen records before the list is shown. */
    private boolean hasSeen;

    public int getId() {
        return id;
    }

    public String getMovieName() {
        return movieName;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getSummary() {
        return summary;
    }

    public String getUrl() {
        return url;
    }

    public int getVideoSource() {
        return videoSource;
    }

    public boolean isHasSeen() {
        return hasSeen;
    }

    public void setHasSeen(boolean hasSeen) {
        this.hasSeen = hasSeen;
    }
}
