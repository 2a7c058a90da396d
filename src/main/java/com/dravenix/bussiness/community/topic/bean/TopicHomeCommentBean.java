/*
 * Holds one comment shown on the topic home page: its text, images, author, time, reply count and
 * the support and oppose tallies. It also records which opinion the comment belongs to and the
 * current user's attitude toward it. Every field is a stored value with a plain getter and setter,
 * and no field is computed from another.
 */
package com.dravenix.bussiness.community.topic.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

public class TopicHomeCommentBean extends MBaseBean {
    /**
     * Attitude codes for currentUserAttitude: 0 none, 1 support, 2 oppose. The setter below stores
     * any int without checking it against these three.
     */
    public static final int TOPIC_COMMENT_ATTITUDE_NONE = 0;
    public static final int TOPIC_COMMENT_ATTITUDE_SUPPORT = 1;
    public static final int TOPIC_COMMENT_ATTITUDE_OPPOSE = 2;
    private String commentContent;
    private long commentId;
    private List<String> commentImgs;
    private int commentReplyCnt;
    private long commentTime;
    private String commentTimeShow;
    /**
     * The author type is the nested CommentUser class of TopicCommentDetailBean, so this bean
     * depends on that class's shape.
     */
    private TopicCommentDetailBean.CommentUser commentUser;
    private int currentUserAttitude;
    private int supportCnt;
    private long topicId;
    private int topicType;
    /**
     * Starts at -1, so a bean whose index was never set reads -1 rather than 0 and cannot be
     * mistaken for the first opinion.
     */
    private int opIndex = -1;
    private String opLable;
    private int opposeCnt;

    public String getCommentContent() {
        return commentContent;
    }

    public long getCommentId() {
        return commentId;
    }

    public List<String> getCommentImgs() {
        return commentImgs;
    }

    public int getCommentReplyCnt() {
        return commentReplyCnt;
    }

    /**
     * Raw time value, kept apart from commentTimeShow; neither one is derived from the other here.
     */
    public long getCommentTime() {
        return commentTime;
    }

    public String getCommentTimeShow() {
        return commentTimeShow;
    }

    public TopicCommentDetailBean.CommentUser getCommentUser() {
        return commentUser;
    }

    public int getCurrentUserAttitude() {
        return currentUserAttitude;
    }

    public int getOpIndex() {
        return opIndex;
    }

    public String getOpLable() {
        return opLable;
    }

    public int getOpposeCnt() {
        return opposeCnt;
    }

    public int getSupportCnt() {
        return supportCnt;
    }

    public long getTopicId() {
        return topicId;
    }

    public int getTopicType() {
        return topicType;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public void setCommentImgs(List<String> commentImgs) {
        this.commentImgs = commentImgs;
    }

    public void setCommentReplyCnt(int commentReplyCnt) {
        this.commentReplyCnt = commentReplyCnt;
    }

    public void setCommentTime(long commentTime) {
        this.commentTime = commentTime;
    }

    public void setCommentTimeShow(String commentTimeShow) {
        this.commentTimeShow = commentTimeShow;
    }

    public void setCommentUser(TopicCommentDetailBean.CommentUser commentUser) {
        this.commentUser = commentUser;
    }

    /**
     * Stores the code as given and leaves supportCnt and opposeCnt unchanged. A caller that
     * switches the attitude, for example from 1 to 2, must also move one count from support to
     * oppose itself.
     */
    public void setCurrentUserAttitude(int currentUserAttitude) {
        this.currentUserAttitude = currentUserAttitude;
    }

    public void setOpIndex(int opIndex) {
        this.opIndex = opIndex;
    }

    public void setOpLable(String opLable) {
        this.opLable = opLable;
    }

    public void setOpposeCnt(int opposeCnt) {
        this.opposeCnt = opposeCnt;
    }

    public void setSupportCnt(int supportCnt) {
        this.supportCnt = supportCnt;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    public void setTopicType(int topicType) {
        this.topicType = topicType;
    }
}
