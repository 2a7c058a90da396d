package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * The lives of a movie shown on its page: the first live and how many there are.
 */
public class MovieVideoLiveItem extends MBaseBean {
    private int count;
    private int liveId;
    /** 2 = living now */
    private int status;
    private boolean isSubscribed;
    private String img;
    private String title;
    private String playTag;
    private String playNumTag;

    public int getCount() {
        return count;
    }

    public int getLiveId() {
        return liveId;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSubscribed() {
        return isSubscribed;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getPlayTag() {
        return playTag;
    }

    public String getPlayNumTag() {
        return playNumTag;
    }
}
