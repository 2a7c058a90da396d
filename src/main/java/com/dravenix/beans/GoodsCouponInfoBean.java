/*
 * Carries three int coupon counters and a list of GoodsCouponItemBean entries through plain
 * getters and setters. Nothing is checked or computed, so the counters start at 0 and the list at
 * null until their setters are called.
 */
package com.dravenix.beans;

import com.dravenix.bussiness.mall.order.coupon.bean.GoodsCouponItemBean;

import java.util.List;

public class GoodsCouponInfoBean {
    private int totalCountIsUsed;
    private int totalCountExpire;
    private int totalCountNotUsed;
    /**
     * getList returns this field itself, so changes made through the returned list reach this
     * bean.
     */
    private List<GoodsCouponItemBean> list;

    public int getTotalCountIsUsed() {
        return totalCountIsUsed;
    }

    public void setTotalCountIsUsed(int totalCountIsUsed) {
        this.totalCountIsUsed = totalCountIsUsed;
    }

    public int getTotalCountExpire() {
        return totalCountExpire;
    }

    public void setTotalCountExpire(int totalCountExpire) {
        this.totalCountExpire = totalCountExpire;
    }

    public int getTotalCountNotUsed() {
        return totalCountNotUsed;
    }

    public void setTotalCountNotUsed(int totalCountNotUsed) {
        this.totalCountNotUsed = totalCountNotUsed;
    }

    public List<GoodsCouponItemBean> getList() {
        return list;
    }

    public void setList(List<GoodsCouponItemBean> list) {
        this.list = list;
    }
}
