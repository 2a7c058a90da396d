package com.dravenix.bussiness.video.bean;

/**
 * The row above the comments of the trailer page: how many comments the video has.
 */
public class CommentListTitleBean extends CommentBean.CommentItemeBean {
    private int commentCount;

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }
}
