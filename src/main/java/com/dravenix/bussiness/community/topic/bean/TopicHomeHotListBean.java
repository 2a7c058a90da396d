/*
 * Holds the hot-topic list for the home page: the topics, a more-topics flag and a count, each
 * stored as set.
 */
package com.dravenix.bussiness.community.topic.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

public class TopicHomeHotListBean extends MBaseBean {
    private int countCount;
    /**
     * Set independently of the topic list, so an empty or short list does not by itself mean there
     * are no more topics.
     */
    private boolean hasMoreTopic;
    private List<TopicHomeHotBean> topic;

    public int getCountCount() {
        return countCount;
    }

    public List<TopicHomeHotBean> getTopic() {
        return topic;
    }

    public boolean isHasMoreTopic() {
        return hasMoreTopic;
    }

    public void setCountCount(int countCount) {
        this.countCount = countCount;
    }

    public void setHasMoreTopic(boolean hasMoreTopic) {
        this.hasMoreTopic = hasMoreTopic;
    }

    public void setTopic(List<TopicHomeHotBean> topic) {
        this.topic = topic;
    }
}
