package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/** The answer of the movie vote request: the movie's vote topics with their answers. */
public class MovieVoteResultBean extends MBaseBean {
    private List<Topic> data;

    public List<Topic> getData() { return data; }

    /** One vote topic and its answers. */
    public static class Topic extends MBaseBean {
        private int topicId;
        private String title;
        private List<VoteDataOptionBean> options;

        public int getTopicId() { return topicId; }
        public String getTitle() { return title; }
        public List<VoteDataOptionBean> getOptions() { return options; }
    }
}
