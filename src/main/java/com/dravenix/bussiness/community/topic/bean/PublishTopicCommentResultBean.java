/*
 * Result of publishing a topic comment: the returned comment plus a status code and message.
 */
package com.dravenix.bussiness.community.topic.bean;

import com.helen.obfuscator.b_2;

public class PublishTopicCommentResultBean implements b_2 {
    public TopicComment comment;

    public int status;
    public String statusMsg;
}
