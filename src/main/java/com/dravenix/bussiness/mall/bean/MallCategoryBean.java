package com.dravenix.bussiness.mall.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * One goods category of the mall front page: its colour, name, big picture (and the page or goods it opens), its more page and goods.
 */
public class MallCategoryBean extends MBaseBean {
    private String colorValue;
    private String name;
    private String image;
    private String imageUrl;
    private int goodsId;
    private String moreUrl;
    private List<MallSubListBean> subList;

    public String getColorValue() {
        return colorValue;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getMoreUrl() {
        return moreUrl;
    }

    public List<MallSubListBean> getSubList() {
        return subList;
    }
}
