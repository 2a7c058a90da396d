/*
 * Holds the comments that belong to one topic opinion, keyed by that opinion's id.
 */
package com.dravenix.bussiness.community.topic.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

public class TopicHomeCommentListGroupBean extends MBaseBean {
    /**
     * 话题观点对应评论列表
     */
    private List<TopicHomeCommentBean> commentList;
    /**
     * 话题观点id
     */
    private int opinionId;

    public List<TopicHomeCommentBean> getCommentList() {
        return commentList;
    }

    public int getOpinionId() {
        return opinionId;
    }

    public void setCommentList(List<TopicHomeCommentBean> commentList) {
        this.commentList = commentList;
    }

    public void setOpinionId(int opinionId) {
        this.opinionId = opinionId;
    }
}
