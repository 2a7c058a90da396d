/*
 * One search suggestion: the keyword text plus a goodsIds string and a goodsUrl tied to it. All
 * three are plain strings with no parsing or checks, and each stays null until its setter runs.
 */
package com.dravenix.bussiness.mall.bean;

import com.dravenix.base.bean.MBaseBean;

public class MallSearchSuggestionItem extends MBaseBean {
    private String goodsIds;
    private String goodsUrl;
    private String keyword;

    public String getGoodsIds() {
        return goodsIds;
    }

    public String getGoodsUrl() {
        return goodsUrl;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setGoodsIds(String goodsIds) {
        this.goodsIds = goodsIds;
    }

    public void setGoodsUrl(String goodsUrl) {
        this.goodsUrl = goodsUrl;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
