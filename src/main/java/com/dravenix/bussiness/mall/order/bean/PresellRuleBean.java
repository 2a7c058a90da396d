package com.dravenix.bussiness.mall.order.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * The presale rule of an order: the presale activity (0 when the order is no presale) and the
 * rule's text and picture.
 */
public class PresellRuleBean extends MBaseBean {

    private int activityID;
    private String content;
    private String image;

    public int getActivityID() {
        return activityID;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }
}
