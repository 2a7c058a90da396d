/*
 * Wraps a single GoodsOrderBean, returned as stored and null until setGoodsOrder is called.
 */
package com.dravenix.beans;

public class GoodsOrderGroupInfoBean {
    private GoodsOrderBean goodsOrder;

    public GoodsOrderBean getGoodsOrder() {
        return goodsOrder;
    }

    public void setGoodsOrder(GoodsOrderBean goodsOrder) {
        this.goodsOrder = goodsOrder;
    }
}
