/*
 * Holds one topic invitation message: its message id and time, the publishing user, a
 * recommendation text and in-app link data. It also carries the topic's id, title, content and
 * type, plus a flag that marks the last item of a group. Two long ids coexist here, topicId for
 * the topic and nId for the message, so the two must not be swapped. Every field is plain state
 * with accessors and no validation.
 */
package com.dravenix.bussiness.mine.bean;

import com.dravenix.base.bean.MBaseBean;
import com.dravenix.bussiness.community.topic.bean.TopicUserInfo;

/**
 * 话题邀请实体
 */
public class TopicInviteBean extends MBaseBean {

    /** app 内链数据 */
    private String applinkData;

    /** 是否为分组末尾 */
    private boolean isGroupEnd;

    /** 消息时间 */
    private long msgTime;

    /** 操作用户信息 */
    private TopicUserInfo publishUser;

    /** 消息推荐语 */
    private String recommendWord;

    /** 话题内容 */
    private String topicContent;

    /** 话题id */
    private long topicId;

    /** 话题主题 */
    private String topicTitle;

    /** 话题类型 */
    private int topicType;

    /** 消息ID */
    private long nId;

    public String getApplinkData() {
        return applinkData;
    }

    /**
     * A long value returned exactly as it was stored.
     */
    public long getMsgTime() {
        return msgTime;
    }

    /**
     * Null until a publishing user is set.
     */
    public TopicUserInfo getPublishUser() {
        return publishUser;
    }

    public String getRecommendWord() {
        return recommendWord;
    }

    public String getTopicContent() {
        return topicContent;
    }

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
     * The getter is spelled with a lower-case n after get, matching the field nId.
     */
    public long getnId() {
        return nId;
    }

    /**
     * Boolean getter for the field isGroupEnd; its setter is named setGroupEnd.
     */
    public boolean isGroupEnd() {
        return isGroupEnd;
    }

    public void setApplinkData(String applinkData) {
        this.applinkData = applinkData;
    }

    public void setGroupEnd(boolean groupEnd) {
        // The parameter name differs from the field name, so the assignment needs no "this."
        // prefix.
        isGroupEnd = groupEnd;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public void setPublishUser(TopicUserInfo publishUser) {
        this.publishUser = publishUser;
    }

    public void setRecommendWord(String recommendWord) {
        this.recommendWord = recommendWord;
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

    /**
     * Sets the message id, not the topic id.
     */
    public void setnId(long nId) {
        this.nId = nId;
    }
}
