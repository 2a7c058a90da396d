package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * Whether the user has booked one live.
 */
public class LiveSubsribeItem extends MBaseBean {
    private int liveId;
    private boolean isSubscribe;

    public boolean isSubscribe() {
        return isSubscribe;
    }
}
