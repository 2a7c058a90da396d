/*
 * Holds one goods entry of a search result in plain mutable fields, each set and read through a
 * paired accessor. The string getters turn a null field into an empty string, so readers of the
 * name, image, URL, icon text and background never get null. The numeric getters return the stored
 * value unchanged, and a numeric field that was never set reads as 0.
 */
package com.dravenix.bussiness.search.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * 商品搜索单个实体结果Bean
 */
public class SearchResultGoodsSingleBean extends MBaseBean {
    private int goodsId;
    private String name;
    private String imageSrc;
    /**
     * Both prices are stored as long with no conversion in this class, and the setters accept any
     * value as given, including 0 and negatives.
     */
    private long marketPrice;
    private long minSalePrice;
    private String goodsUrl;
    private String iconText;
    private String background;

    public SearchResultGoodsSingleBean() {
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getName() {
        // Only the null case changes the result here, since an empty field is returned as the same
        // empty string; the other string getters follow the same rule.
        if (name == null || "".equals(name)) {
            return "";
        } else {
            return name;
        }
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageSrc() {
        if (imageSrc == null || "".equals(imageSrc)) {
            return "";
        } else {
            return imageSrc;
        }
    }

    public void setImageSrc(String imageSrc) {
        this.imageSrc = imageSrc;
    }

    public long getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(long marketPrice) {
        this.marketPrice = marketPrice;
    }

    public long getMinSalePrice() {
        return minSalePrice;
    }

    public void setMinSalePrice(long minSalePrice) {
        this.minSalePrice = minSalePrice;
    }

    public String getGoodsUrl() {
        if (goodsUrl == null || "".equals(goodsUrl)) {
            return "";
        } else {
            return goodsUrl;
        }
    }

    public void setGoodsUrl(String goodsUrl) {
        this.goodsUrl = goodsUrl;
    }

    public String getIconText() {
        if (iconText == null || "".equals(iconText)) {
            return "";
        } else {
            return iconText;
        }
    }

    public void setIconText(String iconText) {
        this.iconText = iconText;
    }

    public String getBackground() {
        if (background == null || "".equals(background)) {
            return "";
        } else {
            return background;
        }
    }

    public void setBackground(String background) {
        this.background = background;
    }
}
