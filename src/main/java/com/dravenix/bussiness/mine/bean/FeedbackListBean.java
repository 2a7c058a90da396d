package com.dravenix.bussiness.mine.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * One of the user's feedback entries with the reply to it, if any. Times are in seconds.
 */
public class FeedbackListBean extends MBaseBean {
    private String content;
    private long createTime;
    private String replyContent;
    private long replyTime;

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public long getReplyTime() {
        return replyTime;
    }
}
