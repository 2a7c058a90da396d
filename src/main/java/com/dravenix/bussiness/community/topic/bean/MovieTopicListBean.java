/*
 * Holds one page of a movie's topic list; TopicListActivity reads list and hasMoreTopic to decide
 * whether to enable load-more and advance its page number.
 */
package com.dravenix.bussiness.community.topic.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

public class MovieTopicListBean extends MBaseBean {
    private int countCount;

    /**
     * May be null or empty; TopicListActivity checks it through CollectionUtils before using it.
     */
    private List<TopicHomeHotBean> list;

    private boolean hasMoreTopic;

    public MovieTopicListBean() {
    }

    public int getCountCount() {
        return countCount;
    }

    public void setCountCount(int countCount) {
        this.countCount = countCount;
    }

    public List<TopicHomeHotBean> getList() {
        return list;
    }

    public void setList(List<TopicHomeHotBean> list) {
        this.list = list;
    }

    public boolean isHasMoreTopic() {
        return hasMoreTopic;
    }

    public void setHasMoreTopic(boolean hasMoreTopic) {
        this.hasMoreTopic = hasMoreTopic;
    }
}
