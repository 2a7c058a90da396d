/*
 * One page of the user's prize items, each with a type, status, coupon id and name, plus a hasMore
 * flag for paging and two coupon page URLs.
 */
package com.dravenix.liveanswer.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

public class MyPrizeBean extends MBaseBean {


    public static class MyPrizeItemBean extends MBaseBean {

        public int type;
        public int status;
        public String couponId;
        public String name;
    }

    public List<MyPrizeItemBean> list;
    public boolean hasMore;
    public String productCouponUrl;//商品优惠券
    public String movieCouponUrl;//影票优惠券


}
