package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * One reply under a short comment (tweet), as TwitterActivity lists it.
 */
public class TweetReplyBean extends MBaseBean {
    private long reponseId;
    private String nickname;
    private String content;
    private long stampTime;

    public long getReponseId() {
        return reponseId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getContent() {
        return content;
    }

    public long getStampTime() {
        return stampTime;
    }
}
