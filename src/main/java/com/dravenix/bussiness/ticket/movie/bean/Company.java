package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * A company that made or released a movie: id and name.
 */
public class Company extends MBaseBean {

    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
