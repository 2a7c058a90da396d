package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * One page of a movie's long reviews and how many reviews there are in all (totalCount; some answers give totalCommentCount).
 */
public class MovieHotLongCommentAllBean extends MBaseBean {

    private int totalCount;
    private int totalCommentCount;
    private List<MovieHotLongCommentBean> comments;

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalCommentCount() {
        return totalCommentCount;
    }

    public List<MovieHotLongCommentBean> getComments() {
        return comments;
    }
}
