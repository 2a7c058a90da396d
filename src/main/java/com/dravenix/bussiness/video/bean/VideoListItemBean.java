package com.dravenix.bussiness.video.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * One video of a movie's video list: its id, the address it plays from, its cover, title and
 * length in seconds.
 */
public class VideoListItemBean extends MBaseBean {

    private long id;
    private String url;
    private String image;
    private String title;
    private int length;

    public long getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public int getLength() {
        return length;
    }
}
