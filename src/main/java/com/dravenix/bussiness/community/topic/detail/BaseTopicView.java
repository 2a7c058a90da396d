package com.dravenix.bussiness.community.topic.detail;

/**
 * What a topic body asks of its page besides its own calls: writing a comment.
 */
interface BaseTopicView {
    /** Opens the comment editor for a new comment (type 0: a comment on the topic). */
    void publishComment(int type);
}
