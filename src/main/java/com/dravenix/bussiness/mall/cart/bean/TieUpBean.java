/*
 * Groups cart lines into one unit: a list of CartItemsBean entries, a list of GiftBean gifts, an
 * optional SelectedActivityBean, and group-level price, count, limit and flag fields. Lists of
 * these groups appear as groupCarts in GoodsInfoBean and MallCartAddSuitBean. Every setter only
 * assigns its field, and no group value is computed from the items.
 */
package com.dravenix.bussiness.mall.cart.bean;

import com.dravenix.base.bean.MBaseBean;
import com.dravenix.bussiness.mall.bean.SelectedActivityBean;

import java.util.ArrayList;
import java.util.List;

public class TieUpBean  extends MBaseBean {

    private int groupId;
    private String introduction;
    private int txnTieUpPrice;
    private String neoTxnTieUpAmount;
    private int tieUpCount;
    private int tieUpMaxBuyCount;
    /**
     * The explicit false matches Java's default for boolean, so isSelect and isTieUp both start
     * false.
     */
    private boolean isSelect = false;
    private boolean isTieUp;
    private List<GiftBean> giftList = new ArrayList<GiftBean>();


    private List<CartItemsBean> cartItems = new ArrayList<>();
    /**
     * Not initialised, so getSelectedActivity returns null until setSelectedActivity is called,
     * whereas cartItems and giftList start as empty lists.
     */
    private SelectedActivityBean selectedActivity;

    /**
     * Returns the live list, so callers that add or remove items change this group directly.
     */
    public List<CartItemsBean> getCartItems() {

        return this.cartItems;
    }

    public List<GiftBean> getGiftList() {
        return this.giftList;
    }

    public int getGroupId() {
        return this.groupId;
    }

    public String getIntroduction() {
        return this.introduction;
    }

    public String getNeoTxnTieUpAmount() {
        return this.neoTxnTieUpAmount;
    }

    public SelectedActivityBean getSelectedActivity() {
        return this.selectedActivity;
    }

    public int getTieUpCount() {
        return this.tieUpCount;
    }

    public int getTieUpMaxBuyCount() {
        return this.tieUpMaxBuyCount;
    }

    public int getTxnTieUpPrice() {
        return this.txnTieUpPrice;
    }

    public boolean isSelect() {
        return this.isSelect;
    }

    public boolean isTieUp() {
        return this.isTieUp;
    }

    /**
     * Replaces the list reference, so the previous list is no longer held, and a null argument
     * leaves getCartItems returning null.
     */
    public void setCartItems(List<CartItemsBean> cartItems) {

        this.cartItems = cartItems;

    }

    public void setGiftList(List<GiftBean> giftList) {
        this.giftList = giftList;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setNeoTxnTieUpAmount(String neoTxnTieUpAmount) {
        this.neoTxnTieUpAmount = neoTxnTieUpAmount;
    }

    public void setSelect(boolean select) {
        this.isSelect = select;
    }

    public void setSelectedActivity(SelectedActivityBean selectedActivity) {
        this.selectedActivity = selectedActivity;
    }

    public void setTieUp(boolean tieUp) {
        this.isTieUp = tieUp;
    }

    public void setTieUpCount(int tieUpCount) {
        this.tieUpCount = tieUpCount;
    }

    public void setTieUpMaxBuyCount(int tieUpMaxBuyCount) {
        this.tieUpMaxBuyCount = tieUpMaxBuyCount;
    }

    public void setTxnTieUpPrice(int txnTieUpPrice) {
        this.txnTieUpPrice = txnTieUpPrice;
    }
}
