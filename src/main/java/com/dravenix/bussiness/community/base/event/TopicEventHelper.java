package com.dravenix.bussiness.community.base.event;

import com.dravenix.bussiness.community.topic.bean.TopicComment;

import org.greenrobot.eventbus.EventBus;

/**
 * Tells the open topic pages of a comment just published (the comment carries its topicId).
 */
public class TopicEventHelper {

    public static void postCommentPublished(TopicComment comment) {
        EventBus.getDefault().post(comment);
    }
}
