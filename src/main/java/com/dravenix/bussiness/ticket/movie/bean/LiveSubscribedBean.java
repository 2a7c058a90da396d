package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * Answer of the subscribe status request: one entry per asked live id, in the order asked.
 */
public class LiveSubscribedBean extends MBaseBean {
    private List<LiveSubsribeItem> liveList;

    public List<LiveSubsribeItem> getLiveList() {
        return liveList;
    }
}
