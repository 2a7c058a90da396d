package com.dravenix.bussiness.mall.order.address.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * The answer of an address change: success, else the message to show.
 */
public class SimpleResultBean extends MBaseBean {

    private boolean success;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
