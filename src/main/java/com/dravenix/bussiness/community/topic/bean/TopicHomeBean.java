/*
 * Holds the topic home payload: one hot-topic list object and a list of recommended topics to
 * join. Both are plain stored references with getters and setters, and nothing is validated or
 * copied here.
 */
package com.dravenix.bussiness.community.topic.bean;

import com.kk.taurus.uiframe.b.c;
import com.dravenix.base.bean.MBaseBean;

import java.util.List;

public class TopicHomeBean extends MBaseBean implements c {
    private TopicHomeHotListBean hotTopic;
    /**
     * 推荐参与话题
     */
    private List<HotTopicBean> recommendJoin;

    public TopicHomeHotListBean getHotTopic() {
        return hotTopic;
    }

    public List<HotTopicBean> getRecommendJoin() {
        return recommendJoin;
    }

    public void setHotTopic(TopicHomeHotListBean topic) {
        this.hotTopic = topic;
    }


    public void setRecommendJoin(List<HotTopicBean> recommendJoin) {
        this.recommendJoin = recommendJoin;
    }
}
