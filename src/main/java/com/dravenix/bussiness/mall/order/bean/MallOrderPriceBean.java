/*
 * Holds the price lines shown for an order. Four amounts, goodsAmount, totalAmount, finalAmount
 * and depositAmount, are stored as their setters receive them but returned divided by 100.
 * couponAmount and freight are returned unchanged, so callers must know which getters scale. As a
 * result a value does not round-trip: setTotalAmount(1999) followed by getTotalAmount() yields
 * 19.99.
 */
package com.dravenix.bussiness.mall.order.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.ArrayList;

public class MallOrderPriceBean extends MBaseBean {
    private MtimeCoin mtimeCoin;
    
    private String goodsAmountTitle;
    private double goodsAmount;
    private ArrayList<MallOrderPriceItemBean> items;

    /**
     * Unlike the double amounts, these are ints and their getters apply no division.
     */
    private int couponAmount;
    private int freight;

    private String totalAmoutTitle;
    private double totalAmount;

    private double finalAmount;

    private double depositAmount;

    
    public double getDepositAmount() {
        // Divides by 100.0 where the other scaled getters divide by 100. Both are double division
        // because the field is a double, so 5050 gives 50.5 either way.
        return depositAmount / 100.0;
    }
    public void setDepositAmount(double depositAmount) {
        this.depositAmount = depositAmount;
    }
    public MtimeCoin getMtimeCoin() {
        return mtimeCoin;
    }
    public void setMtimeCoin(MtimeCoin mtimeCoin) {
        this.mtimeCoin = mtimeCoin;
    }
    public int getCouponAmount() {
        return couponAmount;
    }
    public void setCouponAmount(int couponAmount) {
        this.couponAmount = couponAmount;
    }
    public double getTotalAmount() {
        return totalAmount / 100;
    }
    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }
    public double getFinalAmount() {
        return finalAmount / 100;
    }
    public void setFinalAmount(double finalAmount) {
        this.finalAmount = finalAmount;
    }
    public String getGoodsAmountTitle() {
        return goodsAmountTitle;
    }
    public void setGoodsAmountTitle(String goodsAmountTitle) {
        this.goodsAmountTitle = goodsAmountTitle;
    }
    public double getGoodsAmount() {
        return  goodsAmount / 100;
    }
    public void setGoodsAmount(double goodsAmount) {
        this.goodsAmount = goodsAmount;
    }
    public ArrayList<MallOrderPriceItemBean> getItems() {
        return items;
    }
    public void setItems(ArrayList<MallOrderPriceItemBean> items) {
        this.items = items;
    }
    public int getFreight() {
        return freight;
    }
    public void setFreight(int freight) {
        this.freight = freight;
    }
    public String getTotalAmoutTitle() {
        return totalAmoutTitle;
    }
    public void setTotalAmoutTitle(String totalAmoutTitle) {
        this.totalAmoutTitle = totalAmoutTitle;
    }

    
}
