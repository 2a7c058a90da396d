package com.dravenix.bussiness.ticket.cinema.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * A mall product as the goods lists show it: picture, name, prices, its tag (text and colour) and
 * the page it opens.
 */
public class GoodsListBean extends MBaseBean {
    private String image;
    private String iconText;
    private String background;
    private String name;
    private double marketPrice;
    private double minSalePrice;
    private String goodsUrl;

    public String getImage() {
        return image;
    }

    public String getIconText() {
        return iconText;
    }

    public String getBackground() {
        return background;
    }

    public String getName() {
        return name;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public double getMinSalePrice() {
        return minSalePrice;
    }

    public String getGoodsUrl() {
        return goodsUrl;
    }
}
