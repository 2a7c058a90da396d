package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * A long review of a movie: id, title, opening text, author's nickname and picture (headurl), the author's rating and when it was last changed (seconds).
 */
public class MovieHotLongCommentBean extends MBaseBean {

    private long id;
    private String title;
    private String content;
    private String nickname;
    private double rating;
    private long modifyTime;
    private String headurl;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getNickname() {
        return nickname;
    }

    public double getRating() {
        return rating;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public String getHeadurl() {
        return headurl;
    }
}
