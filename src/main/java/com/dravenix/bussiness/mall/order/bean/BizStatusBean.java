package com.dravenix.bussiness.mall.order.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * Why a goods item of an order is not valid: the code (5 a gift to choose, others out of stock ...) and its message.
 */
public class BizStatusBean extends MBaseBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
