/*
 * Wraps a single goods coupon shown as a mall hot-coupon tip, null until setGoodsCoupon is called.
 */
package com.dravenix.bussiness.mall.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * 
 * 商城热门优惠券
 *
 */
public class MallCouponsTipBean extends MBaseBean {
	
	private GoodsCouponBean goodsCoupon;

	public GoodsCouponBean getGoodsCoupon() {
		return goodsCoupon;
	}

	public void setGoodsCoupon(GoodsCouponBean goodsCoupon) {
		this.goodsCoupon = goodsCoupon;
	}
}
