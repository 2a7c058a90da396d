/*
 * Holds four ints, a maximum purchase count, a pay-limit type, a pay-limit time and a price, each
 * stored and returned unchanged with no range checks.
 */
package com.dravenix.beans;

/**
 * @desc: 限时抢购bean
 */
public class FlashSale {
    private int maxPurchases;
    private int payLimitType;
    private int payLimitTime;
    private int price;

    public int getMaxPurchases() {
        return maxPurchases;
    }

    public void setMaxPurchases(int maxPurchases) {
        this.maxPurchases = maxPurchases;
    }

    public int getPayLimitType() {
        return payLimitType;
    }

    public void setPayLimitType(int payLimitType) {
        this.payLimitType = payLimitType;
    }

    public int getPayLimitTime() {
        return payLimitTime;
    }

    public void setPayLimitTime(int payLimitTime) {
        this.payLimitTime = payLimitTime;
    }

    /**
     * The price is a plain int; this class fixes no unit or scale for it.
     */
    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
