package com.dravenix.bussiness.community.net.api;

import com.dravenix.base.network.BaseApi;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.bussiness.community.topic.bean.SubmitOpinionResultBean;

import java.util.HashMap;
import java.util.Map;

/**
 * The opinions of the community topics: choosing one of a topic's opinions.
 */
public class TopicOpinionApi extends BaseApi {

    private static final String TOPIC = "/community/topic/";

    public void submitOpinion(long topicId, int opinionId, NetworkManager.NetworkListener<SubmitOpinionResultBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("topicId", String.valueOf(topicId));
        params.put("opinionId", String.valueOf(opinionId));
        post(this, TOPIC + "submit_opinion.api", params, listener);
    }

    @Override
    protected String host() {
        return null;
    }
}
