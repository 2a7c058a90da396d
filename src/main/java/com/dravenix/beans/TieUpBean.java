/*
 * Groups cart items that are sold together as one tie-up set. It holds the group id, the number of
 * kinds, a total price both as an int and as a display string, a per-group purchase limit, the
 * selected activity, and gift and item lists. Both lists start empty rather than null. Their
 * getters hand back the stored list itself, so callers that add to it change this bean.
 */
package com.dravenix.beans;

import com.dravenix.bussiness.mall.cart.bean.GiftBean;

import java.util.ArrayList;
import java.util.List;

/**
 * web端购物车中的绑定销售数据
 */

public class TieUpBean {

	private int groupId;// 绑定组id

	/**
	 * Under JavaBeans naming, the accessors isTieUp and setTieUp expose this field as property
	 * tieUp, not isTieUp; isSelect and setSelect likewise expose select.
	 */
	private boolean isTieUp;// 是否为绑定

	private int tieUpCount;// 绑定种类数量

	private int txnTieUpPrice;// 一组绑定商品的总价 taxPrice
	
	private String neoTxnTieUpAmount;// 一组绑定商品的总价（带国际化货币符号）

	private int tieUpMaxBuyCount;// 一组绑定商品限购数量

	private SelectedActivityBean selectedActivity;// 活动信息

	private List<GiftBean> giftList = new ArrayList<GiftBean>();// 赠品列表

	private List<CartItemsBean> cartItems = new ArrayList<CartItemsBean>();// 购物车商品

	private boolean isSelect = false;//移动端target4特供：是否选中(请求参数)

	public int getGroupId() {
		return groupId;
	}

	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}

	public boolean isTieUp() {
		return isTieUp;
	}

	public void setTieUp(boolean isTieUp) {
		this.isTieUp = isTieUp;
	}

	public int getTieUpCount() {
		return tieUpCount;
	}

	public void setTieUpCount(int tieUpCount) {
		this.tieUpCount = tieUpCount;
	}

	public int getTxnTieUpPrice() {
		return txnTieUpPrice;
	}

	public void setTxnTieUpPrice(int txnTieUpPrice) {
		this.txnTieUpPrice = txnTieUpPrice;
	}

	public String getNeoTxnTieUpAmount() {
		return neoTxnTieUpAmount;
	}

	public void setNeoTxnTieUpAmount(String neoTxnTieUpAmount) {
		this.neoTxnTieUpAmount = neoTxnTieUpAmount;
	}

	public int getTieUpMaxBuyCount() {
		return tieUpMaxBuyCount;
	}

	public void setTieUpMaxBuyCount(int tieUpMaxBuyCount) {
		this.tieUpMaxBuyCount = tieUpMaxBuyCount;
	}

	public SelectedActivityBean getSelectedActivity() {
		return selectedActivity;
	}

	public void setSelectedActivity(SelectedActivityBean selectedActivity) {
		this.selectedActivity = selectedActivity;
	}

	public List<GiftBean> getGiftList() {
		return giftList;
	}

	/**
	 * Accepts null, which replaces the empty default list; getGiftList then returns null, and so
	 * does getCartItems after the same call on its setter.
	 */
	public void setGiftList(List<GiftBean> giftList) {
		this.giftList = giftList;
	}

	public List<CartItemsBean> getCartItems() {
		return cartItems;
	}

	public void setCartItems(List<CartItemsBean> cartItems) {
		this.cartItems = cartItems;
	}

	public boolean isSelect() {
		return isSelect;
	}

	public void setSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}
}
