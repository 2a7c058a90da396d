/*
 * Holds one comment on a news story as plain fields. The id and reply count can only be read,
 * while the text, author name, avatar, date text and timestamp can also be set after the object is
 * built.
 */
package com.dravenix.bussiness.information.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * One comment on a news story: who wrote it, what and when.
 */
public class NewsCommentItemBean extends MBaseBean {
    private int id;
    private int replyCount;
    private String content;
    private String nickname;
    private String userImage;
    private String date;
    /**
     * Kept as a long beside the date text; the two are separate fields and nothing here derives
     * one from the other.
     */
    private long timestamp;

    public int getId() {
        return id;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
