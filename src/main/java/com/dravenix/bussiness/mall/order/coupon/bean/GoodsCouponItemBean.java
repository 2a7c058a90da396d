package com.dravenix.bussiness.mall.order.coupon.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * One goods coupon of the user's coupon list.
 */
public class GoodsCouponItemBean extends MBaseBean {
}
