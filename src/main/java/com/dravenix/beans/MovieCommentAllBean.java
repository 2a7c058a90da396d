package com.dravenix.beans;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a movie's short comments (cts) and the count of all its comments.
 */
public class MovieCommentAllBean {
    private List<MovieCommentBean> cts = new ArrayList<MovieCommentBean>();
    private int totalCount;

    public List<MovieCommentBean> getCts() {
        return cts;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
