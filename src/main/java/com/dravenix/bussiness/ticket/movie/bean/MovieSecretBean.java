package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * The behind-the-scenes events of a movie: one HTML text a row.
 */
public class MovieSecretBean extends MBaseBean {
    private List<String> list;

    public List<String> getList() {
        return list;
    }
}
