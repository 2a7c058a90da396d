/*
 * Describes one highlighted comment shown with a post: its text, author, like and dislike counts,
 * an operation id, and whether the current user liked or disliked it. Fields are private behind
 * getters and setters, and only getCommentContent changes what it returns.
 */
package com.dravenix.bussiness.community.group.bean;

import com.helen.obfuscator.BaseBean;

public class GroupHotCommentBean implements BaseBean {
    private int commentDisSupportCnt;
    private String commentContent;
    /**
     * GroupPostBean.hasHotComment treats a commentId of 0 or less as no comment, so this id must
     * be positive for the comment to count.
     */
    private long commentId;
    private GroupUserBean commentUser;
    private int commentSupportCnt;
    private int opId;
    private boolean disSupported;   // 是否踩过
    private boolean hasSupported;   // 是否赞过

    /**
     * A null text comes back as an empty string, so callers can display or measure it without a
     * null check; any other text is returned unchanged.
     */
    public String getCommentContent() {
        return commentContent == null ? "" : commentContent;
    }

    public int getCommentDisSupportCnt() {
        return commentDisSupportCnt;
    }

    public long getCommentId() {
        return commentId;
    }

    public GroupUserBean getCommentUser() {
        return commentUser;
    }

    public int getCommentSupportCnt() {
        return commentSupportCnt;
    }

    public int getOpId() {
        return opId;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setCommentDisSupportCnt(int commentDisSupportCnt) {
        this.commentDisSupportCnt = commentDisSupportCnt;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public void setCommentUser(GroupUserBean commentUser) {
        this.commentUser = commentUser;
    }

    public void setCommentSupportCnt(int commentSupportCnt) {
        this.commentSupportCnt = commentSupportCnt;
    }

    public void setOpId(int opId) {
        this.opId = opId;
    }

    public boolean isDisSupported() {
        return disSupported;
    }

    public boolean isHasSupported() {
        return hasSupported;
    }

    public void setDisSupported(boolean disSupported) {
        this.disSupported = disSupported;
    }

    public void setHasSupported(boolean hasSupported) {
        this.hasSupported = hasSupported;
    }
}
