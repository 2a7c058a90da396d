package com.dravenix.event.entity;

import com.dravenix.bussiness.community.topic.bean.SubmitOpinionResultBean;

/**
 * An opinion of a topic was chosen: the topic, the answer with the new opinion percentages and
 * whether the positive side was chosen.
 **/
public class OpinionSelectEvent implements com.helen.obfuscator.KeepMarker {
    public long topicId;
    public SubmitOpinionResultBean result;
    public boolean isPositive;

    public OpinionSelectEvent(long topicId, SubmitOpinionResultBean result, boolean isPositive) {
        this.topicId = topicId;
        this.result = result;
        this.isPositive = isPositive;
    }
}
