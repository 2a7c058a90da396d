/*
 * Holds one topic from a user's participate or follow list. It carries the topic's id, title,
 * content and type, its comment count, whether the current user follows it, and the opinions shown
 * under it by default. All values are plain fields with accessors and no checks.
 */
package com.dravenix.bussiness.mine.bean;

import com.dravenix.base.bean.MBaseBean;
import com.dravenix.bussiness.community.topic.bean.TopicOpinion;

import java.util.List;

/**
 * 我的话题——参与&关注列表中的话题
 */
public class MyTopicBean extends MBaseBean {

    /** 话题评论数 */
    private int commentCount;
    /** 当前用户是否已经关注该话题 */
    private boolean hasFollowed;
    /** 话题下默认展示观点列表 */
    private List<TopicOpinion> opinions;
    /** 话题内容 */
    private String topicContent;
    /** 话题id */
    private long topicId;
    /** 话题标题 */
    private String topicTitle;
    /** 话题内容类型 */
    private int topicType;

    public int getCommentCount() {
        return commentCount;
    }

    /**
     * No default list: this returns null until setOpinions is called.
     */
    public List<TopicOpinion> getOpinions() {
        return opinions;
    }

    public String getTopicContent() {
        return topicContent;
    }

    /**
     * The id is a long, so code that keeps topic ids as int can lose the value.
     */
    public long getTopicId() {
        return topicId;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public int getTopicType() {
        return topicType;
    }

    /**
     * The boolean getter is named isHasFollowed after the field hasFollowed.
     */
    public boolean isHasFollowed() {
        return hasFollowed;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    /**
     * Changes only this object's field, for example after the user follows or unfollows the topic.
     */
    public void setHasFollowed(boolean hasFollowed) {
        this.hasFollowed = hasFollowed;
    }

    public void setOpinions(List<TopicOpinion> opinions) {
        this.opinions = opinions;
    }

    public void setTopicContent(String topicContent) {
        this.topicContent = topicContent;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    public void setTopicType(int topicType) {
        this.topicType = topicType;
    }
}
