package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * The behind-the-scenes section of the movie page: how many events there are and the first few.
 */
public class MovieEventsBean extends MBaseBean {
    private int eventCount;
    private List<String> list;

    public int getEventCount() {
        return eventCount;
    }

    public List<String> getList() {
        return list;
    }
}
