/*
 * Wraps the recommended goods list of one response. With only a getter, the list is read here,
 * never set.
 */
package com.dravenix.bussiness.mall.cart.bean;

import com.dravenix.base.bean.MBaseBean;
import com.dravenix.bussiness.ticket.cinema.bean.GoodsListBean;

import java.util.List;

/**
 * The goods the empty cart recommends.
 */
public class HotBuyProductsBean extends MBaseBean {
    private List<GoodsListBean> goodsList;

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }
}
