package com.dravenix.bussiness.video.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * The answer to posting a comment or a reply: bizCode 1 when it was taken, then the new
 * comment's id; otherwise bizMsg says why not.
 */
public class CommentReViewBean extends MBaseBean {

    private int bizCode;
    private String bizMsg;
    private long commentId;

    public int getBizCode() {
        return bizCode;
    }

    public String getBizMsg() {
        return bizMsg;
    }

    public long getCommentId() {
        return commentId;
    }
}
