package com.dravenix.bussiness.ticket.cinema.bean;

import com.dravenix.util.CountFormatter;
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

    private long goodsId;
    private String goodsTip;

    public long getGoodsId() {
        return goodsId;
    }

    /** A short label shown before the name (e.g. presale), or null. */
    public String getGoodsTip() {
        return goodsTip;
    }

    public String getMinSalePriceFormat() {
        return CountFormatter.formatPrice(minSalePrice);
    }

    public String getMarketPriceFormat() {
        return CountFormatter.formatPrice(marketPrice);
    }
}
