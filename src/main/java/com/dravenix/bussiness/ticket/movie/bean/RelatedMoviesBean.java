package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * The movies related to a movie, in groups by kind of relation (sequel, remake ...).
 */
public class RelatedMoviesBean extends MBaseBean {
    private List<RelatedTypeMoviesBean> list;

    public List<RelatedTypeMoviesBean> getList() {
        return list;
    }
}
