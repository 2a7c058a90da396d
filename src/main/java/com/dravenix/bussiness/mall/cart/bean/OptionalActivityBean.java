package com.dravenix.bussiness.mall.cart.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * A promotion a cart item may join instead of the one it is in.
 */
public class OptionalActivityBean extends MBaseBean {
    private int activityId;
    private String solgan;

    public int getActivityId() {
        return activityId;
    }

    public String getSolgan() {
        return solgan;
    }
}
