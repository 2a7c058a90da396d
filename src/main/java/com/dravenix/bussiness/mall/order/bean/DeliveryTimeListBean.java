package com.dravenix.bussiness.mall.order.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * One delivery time choice of an order (its code, its text and whether it is the chosen one).
 */
public class DeliveryTimeListBean extends MBaseBean {

    private int value;
    private String desc;
    private boolean isDefault;

    public int getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    public boolean getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
