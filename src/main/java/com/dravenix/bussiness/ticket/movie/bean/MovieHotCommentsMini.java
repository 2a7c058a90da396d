/*
 * Carries a movie's hot short comments: the list of comment items and a separate total count, both
 * read through getters only.
 */
package com.dravenix.bussiness.ticket.movie.bean;

import java.util.List;
import com.dravenix.base.bean.MBaseBean;

/**
 * The hot short comments of a movie.
 */
public class MovieHotCommentsMini extends MBaseBean {

    private List<MovieCommentsMiniItem> list;
    private int total;

    public List<MovieCommentsMiniItem> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
