/*
 * Holds a list of AdCoupon objects; the getter returns the stored list itself, null until set.
 */
package com.dravenix.beans;

import java.util.List;

public class AdCouponBeans {

    private List<AdCoupon> coupons;

    public List<AdCoupon> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<AdCoupon> coupons) {
        this.coupons = coupons;
    }
}
