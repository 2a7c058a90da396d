package com.dravenix.bussiness.mall.order.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * A way to pay an order: its code, name and the tag that recommends it (blank for none).
 */
public class MallPayTypeListBean extends MBaseBean {

    private int code;
    private String name;
    private String tag;

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getTag() {
        return tag;
    }
}
