/*
 * Holds a list of TieUpBean groups, two tip strings, three int counts or totals and three boolean
 * flags, each with a plain getter and setter. Only groupCarts gets a default, an empty ArrayList,
 * so it stays non-null unless setGroupCarts is passed null.
 */
package com.dravenix.beans;

import java.util.ArrayList;
import java.util.List;

public class GoodsInfoBean {
    /**
     * An empty list lets callers iterate a fresh instance without a null check; setGroupCarts
     * replaces this reference rather than copying items into it.
     */
    private List<TieUpBean> groupCarts = new ArrayList<>();
    /**
     * error and success are separate flags that this class does not keep consistent, so both can
     * be true or both false at once.
     */
    private boolean error;
    private boolean isSettle;
    private String makeUpOrderTips;
    private String cannotSettleTips;
    private int cartCount;
    private int skuTotalNum;
    private int totalAmount;
    private boolean success;

    /**
     * Because the field is named isSettle, the getter is isSettle() and the setter is setIsSettle.
     */
    public boolean isSettle() {
        return isSettle;
    }

    public void setIsSettle(boolean isSettle) {
        this.isSettle = isSettle;
    }

    public String getMakeUpOrderTips() {
        return makeUpOrderTips;
    }

    public void setMakeUpOrderTips(String makeUpOrderTips) {
        this.makeUpOrderTips = makeUpOrderTips;
    }


    public String getCannotSettleTips() {
        return cannotSettleTips;
    }

    public void setCannotSettleTips(String cannotSettleTips) {
        this.cannotSettleTips = cannotSettleTips;
    }


    public List<TieUpBean> getGroupCarts() {
        return groupCarts;
    }

    public void setGroupCarts(List<TieUpBean> groupCarts) {
        this.groupCarts = groupCarts;
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public int getCartCount() {
        return cartCount;
    }

    public void setCartCount(int cartCount) {
        this.cartCount = cartCount;
    }

    /**
     * totalAmount is an int and is only stored here; it is not derived from cartCount or
     * skuTotalNum.
     */
    public int getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public int getSkuTotalNum() {
        return skuTotalNum;
    }

    public void setSkuTotalNum(int skuTotalNum) {
        this.skuTotalNum = skuTotalNum;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
