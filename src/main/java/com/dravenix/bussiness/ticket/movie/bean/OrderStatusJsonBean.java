package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * Pay state of an order: whole, deposit and final payment (0 unpaid, 1 paid), the order state and
 * the page shown after a paid order.
 */
public class OrderStatusJsonBean extends MBaseBean {

    private long orderId;
    private int orderStatus;
    private int payStatus;
    private int depositPayStatus;
    private int finalPayStatus;
    private String orderSuccessUrl;

    public long getOrderId() {
        return orderId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public int getDepositPayStatus() {
        return depositPayStatus;
    }

    public int getFinalPayStatus() {
        return finalPayStatus;
    }

    public String getOrderSuccessUrl() {
        return orderSuccessUrl;
    }
}
