package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

/** One answer of a movie vote; isSelf marks the answer the signed-in user already gave. */
public class VoteDataOptionBean extends MBaseBean {
    private int topicOptionId;
    private boolean isSelf;

    public int getTopicOptionId() { return topicOptionId; }
    public boolean getIsSelf() { return isSelf; }
}
