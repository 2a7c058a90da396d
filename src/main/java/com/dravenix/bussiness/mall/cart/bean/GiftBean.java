package com.dravenix.bussiness.mall.cart.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * A gift that comes with a tied-up group of goods: its name, quantity and whether it was chosen.
 */
public class GiftBean extends MBaseBean {

    private String goodsName;
    private int qty;
    private boolean isSeleted;

    public String getGoodsName() {
        return goodsName;
    }

    public int getQty() {
        return qty;
    }

    public boolean isSeleted() {
        return isSeleted;
    }
}
