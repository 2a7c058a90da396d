/*
 * Groups the comments posted under one opinion, keyed by opinionId.
 */
package com.dravenix.bussiness.community.topic.bean;

import com.helen.obfuscator.b_2;

import java.util.List;

public class TopicCommentList implements b_2 {
    /**
     * 选项ID
     */
    public int opinionId;
    /**
     * 选项评论列表
     */
    public List<TopicComment> commentList;
}
