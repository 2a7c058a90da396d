package com.dravenix.bussiness.mall.order.coupon.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The coupons available to the goods of an order.
 */
public class AvailableCouponBean extends MBaseBean {

    private ArrayList<MallCouponBean> list;

    public List<MallCouponBean> getList() {
        return list;
    }
}
