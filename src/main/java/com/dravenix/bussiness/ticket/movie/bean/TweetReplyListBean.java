package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * One page of a tweet's replies, with their total count.
 */
public class TweetReplyListBean extends MBaseBean {
    private int totalCount;
    private List<TweetReplyBean> replies;

    public int getTotalCount() {
        return totalCount;
    }

    public List<TweetReplyBean> getReplies() {
        return replies;
    }
}
