package com.dravenix.bussiness.ticket.cinema.bean;

import com.dravenix.bussiness.ticket.movie.bean.BaseResultJsonBean;

/**
 * Answer of submitting an e-ticket order: whether it was taken, and its order and sub-order ids.
 */
public class ETicketOrderResultJsonBean extends BaseResultJsonBean {

    private String orderId;
    private String subOrderId;

    public String getOrderId() {
        return orderId;
    }

    public String getSubOrderId() {
        return subOrderId;
    }
}
