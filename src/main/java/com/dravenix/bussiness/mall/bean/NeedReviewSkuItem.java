package com.dravenix.bussiness.mall.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * One bought item that waits for a review, with the pictures picked for it.
 * The Gson names of the goods fields are guessed from the review page's needs.
 */
public class NeedReviewSkuItem extends MBaseBean {
    private String goodsName;
    private List imageBeans;

    public String getGoodsName() {
        return goodsName;
    }

    public List getImageBeans() {
        return imageBeans;
    }

    public void setImageBeans(List imageBeans) {
        this.imageBeans = imageBeans;
    }
}
