/*
 * A page of topic comments grouped by opinion, with a more-available flag and the total comment
 * count.
 */
package com.dravenix.bussiness.community.topic.bean;

import com.helen.obfuscator.b_2;

import java.util.List;

public class TopicCommentListBean implements b_2 {

    /**
     * 评论列表组数据
     */
    public List<TopicCommentList> commentListGroup;

    /**
     * 是否还有更多的评论
     */
    public boolean hasMore;

    /**
     * 评论数
     */
    public int commentCnt;

}
