package com.dravenix.beans;

import com.dravenix.base.bean.MBaseBean;

/**
 * The unpaid seat order of a phone number: status 0 none, 1 an order waiting for payment (its id),
 * -1 the number must sign up; orderMsg is the text shown for 1 and -1.
 */
public class WithoutPayOnlineSeat extends MBaseBean {

    private int status;
    private String orderMsg;
    private String orderId;

    public int getStatus() {
        return status;
    }

    public String getOrderMsg() {
        return orderMsg;
    }

    public String getOrderId() {
        return orderId;
    }
}
