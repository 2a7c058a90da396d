package com.dravenix.bussiness.mall.order.coupon.bean;

import com.helen.obfuscator.ObfuscateKeep;

/** The answer of the coupon list request (GOODS_COUPONS_URL); the voucher list reads nothing of it. */
public class GoodsCouponsBean implements ObfuscateKeep {
}
