/*
 * Holds one favorite item's id, name, image, two int prices, status and URL. Accessor names keep
 * the field's lower-case first letter after get and set, as in getgoodsId and setgoodsId. The
 * String getters turn null into an empty string, while the int fields start at 0.
 */
package com.dravenix.beans;

/**
 * 电影商品单个收藏夹bean
 */
public class MallFavoriteListBean {
    private int goodsId;
    private String name;
    private String image;
    /**
     * The two prices are ints, stored independently and never compared or converted here.
     */
    private int marketPrice;
    private int minSalePrice;
    /**
     * status is a plain int with no defined values in this class, so any int is accepted.
     */
    private int status;
    private String goodsUrl;

    public int getgoodsId() {
        return goodsId;
    }

    public void setgoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * Returns "" for a null name, so callers need no null check.
     */
    public String getname() {
        return name == null ? "" : name;
    }

    public void setname(String name) {
        this.name = name;
    }

    public String getimage() {
        return image == null ? "" : image;
    }

    public void setimage(String image) {
        this.image = image;
    }

    public int getmarketPrice() {
        return marketPrice;
    }

    public void setmarketPrice(int marketPrice) {
        this.marketPrice = marketPrice;
    }

    public int getminSalePrice() {
        return minSalePrice;
    }

    public void setminSalePrice(int minSalePrice) {
        this.minSalePrice = minSalePrice;
    }

    public int getstatus() {
        return status;
    }

    public void setstatus(int status) {
        this.status = status;
    }

    public String getgoodsUrl() {
        return goodsUrl == null ? "" : goodsUrl;
    }

    public void setgoodsUrl(String goodsUrl) {
        this.goodsUrl = goodsUrl;
    }
}
