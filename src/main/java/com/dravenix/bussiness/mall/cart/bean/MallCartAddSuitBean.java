/*
 * Carries cart summary state with the same counts, total, settlement tips and groupCarts list of
 * TieUpBean as GoodsInfoBean. It adds a numeric code and a user-add flag, and holds error as text
 * instead of a boolean. Every setter only assigns its field, and the class does no computation.
 */
package com.dravenix.bussiness.mall.cart.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.ArrayList;
import java.util.List;

public class MallCartAddSuitBean extends MBaseBean {

    private int skuTotalNum;
    private int cartCount;
    private boolean isSettle;
    private int totalAmount;
    private boolean success;
    /**
     * Unlike GoodsInfoBean, error is a String, so a caller checks it for null or text rather than
     * reading a flag. It is stored apart from code and success, and nothing here keeps the three
     * consistent.
     */
    private String error;
    private int code;
    private String cannotSettleTips;
    private String makeUpOrderTips;
    private boolean isUserAdd;
    /**
     * Starts as an empty ArrayList so getGroupCarts is non-null on a fresh bean; setGroupCarts may
     * replace it with null.
     */
    private List<TieUpBean> groupCarts = new ArrayList<TieUpBean>();

    public String getCannotSettleTips() {
        return this.cannotSettleTips;
    }

    public int getCartCount() {
        return this.cartCount;
    }

    public int getCode() {
        return this.code;
    }

    public String getError() {
        return this.error;
    }

    public List<TieUpBean> getGroupCarts() {
        return this.groupCarts;
    }

    public String getMakeUpOrderTips() {
        return this.makeUpOrderTips;
    }

    public int getSkuTotalNum() {
        return this.skuTotalNum;
    }

    public int getTotalAmount() {
        return this.totalAmount;
    }

    public boolean isSettle() {
        return this.isSettle;
    }

    public boolean isSuccess() {
        return this.success;
    }

    public boolean isUserAdd() {
        return this.isUserAdd;
    }

    public void setCannotSettleTips(String cannotSettleTips) {
        this.cannotSettleTips = cannotSettleTips;
    }

    public void setCartCount(int cartCount) {
        this.cartCount = cartCount;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setGroupCarts(List<TieUpBean> groupCarts) {
        this.groupCarts = groupCarts;
    }

    public void setMakeUpOrderTips(String makeUpOrderTips) {
        this.makeUpOrderTips = makeUpOrderTips;
    }

    public void setSettle(boolean settle) {
        this.isSettle = settle;
    }

    public void setSkuTotalNum(int skuTotalNum) {
        this.skuTotalNum = skuTotalNum;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUserAdd(boolean userAdd) {
        this.isUserAdd = userAdd;
    }
}
