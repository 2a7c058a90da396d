package com.dravenix.bussiness.mall.order.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * One invoice title choice of an order: its type code, its text, the title filled in and whether it
 * is the chosen one.
 */
public class InvoiceTitleListBean extends MBaseBean {

    private int value;
    private String desc;
    private String defaultTitle;
    private boolean isDefault;

    public int getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    public String getDefaultTitle() {
        return defaultTitle;
    }

    public boolean getIsDefault() {
        return isDefault;
    }
}
