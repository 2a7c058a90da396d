/*
 * Holds one comment with its author's nickname, image and source app, its text, its date both as a
 * string and as a numeric timestamp, an id, and the replies under it.
 */
package com.dravenix.beans;

import java.util.ArrayList;
import java.util.List;

/** A bean of the old movie screens, with the members their callers read. */
public class CommendNewsListBean {
    private List<Reply> replies;
    private String nickname;
    private String content;
    private String date;
    private String fromApp;
    private String userImage;
    private int id;
    /**
     * Kept apart from date; the class never derives one from the other, so a caller that changes
     * one must change the other too.
     */
    private long timestamp;

    /** The replies under the comment (none when the answer has none). */
    public List<Reply> getReplies() {
        // A null field yields a fresh empty ArrayList on each call, so adding to that list changes
        // nothing stored; call setReplies to keep replies. A list that was set is returned itself,
        // so changes to it show in this bean.
        return replies == null ? new ArrayList<Reply>() : replies;
    }

    public void setReplies(List<Reply> replies) {
        this.replies = replies;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getFromApp() {
        return fromApp;
    }

    public void setFromApp(String fromApp) {
        this.fromApp = fromApp;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
