package com.dravenix.bussiness.mall.order.coupon.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * One coupon the goods of an order can take: its id, name, rule text and validity, whether this
 * order can use it and whether the user picked it.
 */
public class MallCouponBean extends MBaseBean {

    private int couponId;
    private String name;
    private String desc;
    private String validTime;
    private boolean isUsable;
    private boolean isSelected;

    public int getCouponId() {
        return couponId;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getValidTime() {
        return validTime;
    }

    public boolean isUsable() {
        return isUsable;
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
