/*
 * Carries a cart summary: counts, a total amount, settlement state with its tip texts, boolean
 * error and success flags, and the cart contents grouped as TieUpBean entries in groupCarts, each
 * holding its CartItemsBean lines. Every setter just assigns its field.
 */
package com.dravenix.bussiness.mall.cart.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.ArrayList;
import java.util.List;

public class GoodsInfoBean extends MBaseBean {

    private int skuTotalNum;
    private int cartCount;
    private boolean isSettle;
    private int totalAmount;
    /**
     * error and success are independent booleans. Nothing here keeps them opposite, so both can be
     * true, or both false, at once.
     */
    private boolean error;
    private boolean success;
    private String cannotSettleTips;
    private String makeUpOrderTips;
    /**
     * Initialised empty so a fresh bean returns a non-null list; setGroupCarts replaces the
     * reference.
     */
    private List<TieUpBean> groupCarts = new ArrayList<TieUpBean>();

    public String getCannotSettleTips() {
        return this.cannotSettleTips;
    }

    public int getCartCount() {
        return this.cartCount;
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

    public boolean isError() {
        return this.error;
    }

    public boolean isSettle() {
        return this.isSettle;
    }

    public boolean isSuccess() {
        return this.success;
    }

    public void setCannotSettleTips(String cannotSettleTips) {
        this.cannotSettleTips = cannotSettleTips;
    }

    public void setCartCount(int cartCount) {
        this.cartCount = cartCount;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public void setGroupCarts(List<TieUpBean> groupCarts) {
        this.groupCarts = groupCarts;
    }

    /**
     * The setter is named setIsSettle while the getter is isSettle(), unlike MallCartAddSuitBean,
     * whose setter is setSettle.
     */
    public void setIsSettle(boolean settle) {
        this.isSettle = settle;
    }

    public void setMakeUpOrderTips(String makeUpOrderTips) {
        this.makeUpOrderTips = makeUpOrderTips;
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
}
