package com.dravenix.beans;

/** One of the user's comments: what it is on, its text and its time (seconds). */
public class CommentAndReplyListBean {
    private String title;
    private String content;
    private long time;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }
}
