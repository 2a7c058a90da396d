/*
 * A page of replies to a comment, with a more-available flag and the original comment's reply
 * count.
 */
package com.dravenix.bussiness.community.topic.bean;

import com.helen.obfuscator.b_2;

import java.util.List;

public class TopicCommentReplyListBean implements b_2 {

    /**
     * 回复列表
     */
    public List<TopicCommentReplyBean> replyList;
    /**
     * 是否还有更多回复
     */
    public boolean hasMore;
    /**
     * 原始评论回复数
     */
    public int replyCnt;

    /**
     * False for both a null and an empty replyList, so callers need one check before iterating.
     */
    public boolean hasDatas() {
        return replyList != null && !replyList.isEmpty();
    }
}
