package com.dravenix.beansv2;

import com.dravenix.base.bean.MBaseBean;
import com.dravenix.bussiness.ticket.movie.bean.V2_MovieCommentBean;

import java.util.List;

/** One page of a movie's short comments (cts) with the number of comments in all. */
public class V2_MovieCommentAllBean extends MBaseBean {
    private int totalCount;
    private int totalCommentCount;
    private List<V2_MovieCommentBean> cts;

    public int getTotalCount() {
        return totalCount;
    }

    public int gettotalCommentCount() {
        return totalCommentCount;
    }

    public List<V2_MovieCommentBean> getCts() {
        return cts;
    }
}
