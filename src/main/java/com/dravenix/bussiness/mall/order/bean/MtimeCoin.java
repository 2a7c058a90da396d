package com.dravenix.bussiness.mall.order.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * The coins of the user an order can use: the balance, how many this order would take and its line.
 */
public class MtimeCoin extends MBaseBean {

    private long mtimeCoinBalance;
    private long deductedMtimeCoin;
    private String desc;

    public long getMtimeCoinBalance() {
        return mtimeCoinBalance;
    }

    public long getDeductedMtimeCoin() {
        return deductedMtimeCoin;
    }

    /** The line the order form shows for the coins. */
    public String getDesc() {
        return desc;
    }
}
