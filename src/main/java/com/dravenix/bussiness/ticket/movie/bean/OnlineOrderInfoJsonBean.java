package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * The sale amount of a ticket order (in cents), read again by the pay screen.
 */
public class OnlineOrderInfoJsonBean extends MBaseBean {

    private long salesAmount;

    public long getSalesAmount() {
        return salesAmount;
    }
}
