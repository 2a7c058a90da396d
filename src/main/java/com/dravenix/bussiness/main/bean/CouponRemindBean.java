/*
 * Groups counters and coupon reminder fields into one object: cart count, goods order count,
 * online ticket count, gift pack presence, plus a reminder type, status and message. It only
 * stores values and applies no checks.
 */
package com.dravenix.bussiness.main.bean;

import com.dravenix.base.bean.MBaseBean;

public class CouponRemindBean extends MBaseBean {
    /**
     * The int and boolean fields start at 0 and false, and couponMsg starts at null, until a
     * setter writes them.
     */
    private int cartCount;
    private int goodsOrderCount;
    private boolean hasGiftPack;
    private int onlineTiketCount;
    private int couponRemindType;
    private String couponMsg;
    private int couponStatus;

    public int getCartCount() {
        return cartCount;
    }

    public String getCouponMsg() {
        return couponMsg;
    }

    public int getCouponRemindType() {
        return couponRemindType;
    }

    public int getCouponStatus() {
        return couponStatus;
    }

    public int getGoodsOrderCount() {
        return goodsOrderCount;
    }

    public int getOnlineTiketCount() {
        return onlineTiketCount;
    }

    public boolean isHasGiftPack() {
        return hasGiftPack;
    }

    public void setCartCount(int cartCount) {
        this.cartCount = cartCount;
    }

    public void setCouponMsg(String couponMsg) {
        this.couponMsg = couponMsg;
    }

    public void setCouponRemindType(int couponRemindType) {
        this.couponRemindType = couponRemindType;
    }

    public void setCouponStatus(int couponStatus) {
        this.couponStatus = couponStatus;
    }

    public void setGoodsOrderCount(int goodsOrderCount) {
        this.goodsOrderCount = goodsOrderCount;
    }

    public void setHasGiftPack(boolean hasGiftPack) {
        this.hasGiftPack = hasGiftPack;
    }

    public void setOnlineTiketCount(int onlineTiketCount) {
        this.onlineTiketCount = onlineTiketCount;
    }
}
