/*
 * Data model for a live comment: the commenter id, nickname, avator, text and display time, held
 * in public fields with getters.
 */
package com.dravenix.mlive.model.response;

import com.dravenix.mlive.base.LPBaseModel;

/**
 * 直播评论：评论人、头像、内容和显示时间
 */
public class LiveCommentModel extends LPBaseModel {
    /** 评论 id，翻页时作下一页的起点 */
    public int id;
    public int userId;
    public String nickname;
    public String avator;
    public String content;
    /**
     * Kept as a ready-to-show string; nothing here parses it.
     */
    public String showTime;

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvator() {
        return avator;
    }

    public String getContent() {
        return content;
    }

    public String getShowTime() {
        return showTime;
    }
}
