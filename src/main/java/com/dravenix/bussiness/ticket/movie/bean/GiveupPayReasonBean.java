package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * Reasons offered when the user leaves an order unpaid: a title and the list of choices.
 */
public class GiveupPayReasonBean extends MBaseBean {

    private String title;
    private List<String> list;

    public String getTitle() {
        return title;
    }

    public List<String> getList() {
        return list;
    }
}
