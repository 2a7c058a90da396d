/*
 * Data holder extending MBaseBean that pairs a list of GoodsCouponItemBean entries with three
 * separate int totals named for expired, used and unused coupons.
 */
package com.dravenix.bussiness.mall.order.coupon.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

public class GoodsCouponInfoBean extends MBaseBean {

    /**
     * Stored and returned as the same reference, and null until setList is called; the three
     * totals are not derived from it, so they can differ from its size.
     */
    private List<GoodsCouponItemBean> list;
    private int totalCountExpire;
    private int totalCountIsUsed;
    private int totalCountNotUsed;

    public List<GoodsCouponItemBean> getList() {
        return list;
    }

    public int getTotalCountExpire() {
        return totalCountExpire;
    }

    public int getTotalCountIsUsed() {
        return totalCountIsUsed;
    }

    public int getTotalCountNotUsed() {
        return totalCountNotUsed;
    }

    public void setList(List<GoodsCouponItemBean> list) {
        this.list = list;
    }

    public void setTotalCountExpire(int totalCountExpire) {
        this.totalCountExpire = totalCountExpire;
    }

    public void setTotalCountIsUsed(int totalCountIsUsed) {
        this.totalCountIsUsed = totalCountIsUsed;
    }

    public void setTotalCountNotUsed(int totalCountNotUsed) {
        this.totalCountNotUsed = totalCountNotUsed;
    }
}
