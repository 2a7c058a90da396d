package com.dravenix.bussiness.mall.order.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * One express choice of an order: its code, its text, its freight and whether it is the chosen one.
 */
public class ExpressListBean extends MBaseBean {

    private int value;
    private String desc;
    private boolean isDefault;
    private int defaultFreight;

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

    public int getDefaultFreight() {
        return defaultFreight;
    }
}
