package com.dravenix.bussiness.mall.product.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * The promotion page: its title and the promotion groups.
 */
public class GoodsPromotionBean extends MBaseBean {

    private String topTitle;
    private List<PromotionListBean> promotionList;

    public String getTopTitle() {
        return topTitle;
    }

    public List<PromotionListBean> getPromotionList() {
        return promotionList;
    }
}
