package com.dravenix.bussiness.mine.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * A public account the user follows or may follow: its name, a line about it, and whether the user
 * follows it.
 */
public class MyFollowPublicBean extends MBaseBean {

    private long id;
    private String name;
    private String summary;
    private boolean followed;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSummary() {
        return summary;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }
}
