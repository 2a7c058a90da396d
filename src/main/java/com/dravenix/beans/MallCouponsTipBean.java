/*
 * Wraps a single GoodsCouponBean that is returned as stored and stays null until setGoodsCoupon is
 * called; nothing is validated.
 */
package com.dravenix.beans;

import com.dravenix.bussiness.mall.bean.GoodsCouponBean;

/**
 * 优惠券弹框返回的bean
 */

public class MallCouponsTipBean {

    private GoodsCouponBean goodsCoupon;

    public GoodsCouponBean getGoodsCoupon() {
        return goodsCoupon;
    }

    public void setGoodsCoupon(GoodsCouponBean goodsCoupon) {
        this.goodsCoupon = goodsCoupon;
    }

}
