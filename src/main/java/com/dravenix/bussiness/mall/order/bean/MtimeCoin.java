package com.dravenix.bussiness.mall.order.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * The coins of the user an order can use: the balance and how many this order would take.
 */
public class MtimeCoin extends MBaseBean {

    private long mtimeCoinBalance;
    private long deductedMtimeCoin;

    public long getMtimeCoinBalance() {
        return mtimeCoinBalance;
    }

    public long getDeductedMtimeCoin() {
        return deductedMtimeCoin;
    }
}
