package com.dravenix.beans;

/** A reply under a news or review comment: who wrote it, what and when. */
public class Reply {
    private String nickname;
    private String content;
    private String date;

    public String getNickname() {
        return nickname;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }
}
