package com.dravenix.bussiness.mall.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * One goods item of a mall front-page album or category; price in fen.
 */
public class MallSubListBean extends MBaseBean {
    private int goodsId;
    private String title;
    private String image;
    private String url;
    private int price;

    public int getGoodsId() {
        return goodsId;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
