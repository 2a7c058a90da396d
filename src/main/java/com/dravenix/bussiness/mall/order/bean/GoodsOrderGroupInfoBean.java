/*
 * Wraps a single GoodsOrderBean. Its order id and red packet are reached through getGoodsOrder,
 * which returns null until set.
 */
package com.dravenix.bussiness.mall.order.bean;

import com.dravenix.base.bean.MBaseBean;

public class GoodsOrderGroupInfoBean extends MBaseBean {
    private GoodsOrderBean goodsOrder;

    public GoodsOrderBean getGoodsOrder() {
        return goodsOrder;
    }

    public void setGoodsOrder(GoodsOrderBean goodsOrder) {
        this.goodsOrder = goodsOrder;
    }
    
}
