package com.dravenix.bussiness.ticket.movie.bean;

import java.util.List;
import com.dravenix.base.bean.MBaseBean;

/**
 * The hot long comments (reviews) of a movie.
 */
public class MovieHotCommentsPlus extends MBaseBean {

    private List<MovieCommentsPlusItem> list;
    private int total;

    public List<MovieCommentsPlusItem> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
