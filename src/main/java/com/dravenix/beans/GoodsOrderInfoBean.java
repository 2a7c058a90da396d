/*
 * Wraps one GoodsOrder, returned unchanged and null until setGoodsOrder runs.
 */
package com.dravenix.beans;

public class GoodsOrderInfoBean {
    private GoodsOrder goodsOrder;

    public GoodsOrder getGoodsOrder() {
        return goodsOrder;
    }

    public void setGoodsOrder(GoodsOrder goodsOrder) {
        this.goodsOrder = goodsOrder;
    }
}
