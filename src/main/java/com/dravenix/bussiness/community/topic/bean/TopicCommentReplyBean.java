/*
 * Describes one reply to a comment: who replied and to whom, content, time in raw and display
 * form, like count and the current user's like state.
 */
package com.dravenix.bussiness.community.topic.bean;

import com.helen.obfuscator.b_2;

public class TopicCommentReplyBean implements b_2 {

    /**
     * 评论ID
     */
    public long commentId;
    /**
     * 回复者
     */
    public TopicCommentDetailBean.CommentUser replyUser;
    /**
     * 回复ID
     */
    public long replyId;
    /**
     * 回复内容
     */
    public String replyContent;
    /***
     * 回复时间
     */
    public long replyTime;
    /***
     * 回复时间文字
     */
    public String replyTimeShow;
    /**
     * 点赞数
     */
    public int supportCnt;
    /**
     * 是否点过赞
     */
    public boolean isSupported;
    /***
     * 被回复的人
     */
    public TopicCommentDetailBean.CommentUser replyToUser;

    /**
     * Only checks for presence; userId is not inspected here.
     */
    public boolean hasReplyUser() {
        return replyUser != null;
    }

    public boolean hasReplyToUser() {
        // A reply-to user counts only when present with a positive userId, so a CommentUser with
        // userId 0 is treated as absent.
        return replyToUser != null && replyToUser.userId > 0;
    }
}
