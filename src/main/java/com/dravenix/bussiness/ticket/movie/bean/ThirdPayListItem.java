package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * A pay way of the recharge screen: its type id (7 Alipay, 8 UnionPay, 9 bank card, 14 WeChat),
 * name and tag.
 */
public class ThirdPayListItem extends MBaseBean {

    private int typeId;
    private String name;
    private String tag;

    public int getTypeId() {
        return typeId;
    }

    public String getName() {
        return name;
    }

    public String getTag() {
        return tag;
    }
}
