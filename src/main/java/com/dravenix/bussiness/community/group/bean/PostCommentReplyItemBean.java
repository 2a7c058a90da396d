/*
 * One reply under a post comment: its text, author, target user, likes, time, review status, and
 * ids linking it to the comment, the post and a parent reply.
 */
package com.dravenix.bussiness.community.group.bean;

import com.helen.obfuscator.ObfuscatorKeep;

public class PostCommentReplyItemBean implements ObfuscatorKeep {

    public long replyId;
    public String replyContent;
    public long commentId;
    public long parentReplyId;
    public GroupUserBean replyToUser;
    public GroupUserBean replyUser;
    public int likeCnt;
    public boolean like;
    public long replyTime;
    public long postId;
    public int checkStatus; //0 审核通过 1审核中

    public boolean hasReplyToUser() {
        return null != replyToUser;
    }

    public boolean hasReplyUser() {
        return null != replyUser;
    }

    /**
     * 是否为回复
     *
     * @return true为回复， false为一级评论
     */
    public boolean isReplyToReply() {
        // Any id of 0 or below, including the default 0 when the field is absent, counts as having
        // no parent reply.
        return parentReplyId > 0;
    }

    public boolean isUnCheck() {
        // Only status 1 counts as under review; every other value, not just 0, reads as passed.
        return checkStatus == 1;
    }
}
