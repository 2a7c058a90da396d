package com.dravenix.bussiness.mall.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * The coupon note of the mall home: whether coupons were newly added for the user, and the message saying so.
 */
public class GoodsCouponBean extends MBaseBean {

    private boolean isNewAdd;
    private String msg;

    public boolean getIsNewAdd() {
        return isNewAdd;
    }

    public String getMsg() {
        return msg;
    }
}
