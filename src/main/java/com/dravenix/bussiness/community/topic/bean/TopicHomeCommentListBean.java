/*
 * Holds the comment section of a hot topic: a stored total comment count and the comments grouped
 * per opinion in TopicHomeCommentListGroupBean entries.
 */
package com.dravenix.bussiness.community.topic.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

public class TopicHomeCommentListBean extends MBaseBean {
    /**
     * Stored as received; it is not the size of commentListGroup and is not recomputed from the
     * groups.
     */
    private int commentCnt;
    private List<TopicHomeCommentListGroupBean> commentListGroup;

    public int getCommentCnt() {
        return commentCnt;
    }

    public List<TopicHomeCommentListGroupBean> getCommentListGroup() {
        return commentListGroup;
    }

    public void setCommentCnt(int commentCnt) {
        this.commentCnt = commentCnt;
    }

    public void setCommentListGroup(List<TopicHomeCommentListGroupBean> commentListGroup) {
        this.commentListGroup = commentListGroup;
    }
}
