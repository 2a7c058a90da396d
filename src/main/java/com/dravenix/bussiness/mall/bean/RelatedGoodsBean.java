package com.dravenix.bussiness.mall.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * One goods item listed under a mall special topic; goods id -1 marks the topic's "more" cell.
 */
public class RelatedGoodsBean extends MBaseBean {
    private int goodsId;
    private String img;
    private String name;
    private String price;
    private String url;

    public int getGoodsId() {
        return goodsId;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getUrl() {
        return url;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }
}
