package com.dravenix.beans;

import com.dravenix.base.bean.MBaseBean;
import com.dravenix.bussiness.ticket.cinema.bean.GoodsListBean;

import java.util.List;

/**
 * The goods related to a movie: the first items, their total count and the page listing them all.
 */
public class RelatedGoods extends MBaseBean {
    private List<GoodsListBean> goodsList;
    private int goodsCount;
    private String relatedUrl;

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public String getRelatedUrl() {
        return relatedUrl;
    }
}
