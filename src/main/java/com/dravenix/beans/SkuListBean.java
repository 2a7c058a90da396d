/*
 * Describes one group of cart items with its group id, tie-up flag, tie-up amount, price and
 * count, the promotion applied and the item list. Values are stored as given; the list and the
 * activity stay null until set.
 */
package com.dravenix.beans;

import java.util.List;

public class SkuListBean {

	private int groupId; // 分组ID

	private boolean isTieUp; // 是否妥有标签

	private int txnTieUpAmount; // 妥有原始金额

	private int txnTieUpPrice; // 妥有金额

	private int tieUpCount; // 妥有张数

	private SelectedActivityBean selectedActivity; // 享受到的促销信息

	private List<CartItemBean> cartItems; // 商品信息列表

	public int getGroupId() {
		return groupId;
	}

	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}

	/**
	 * The getter isTieUp and setter setTieUp make tools that derive properties from accessors see
	 * this flag as tieUp.
	 */
	public boolean isTieUp() {
		return isTieUp;
	}

	public void setTieUp(boolean isTieUp) {
		this.isTieUp = isTieUp;
	}

	public int getTxnTieUpAmount() {
		return txnTieUpAmount;
	}

	public void setTxnTieUpAmount(int txnTieUpAmount) {
		this.txnTieUpAmount = txnTieUpAmount;
	}

	public int getTxnTieUpPrice() {
		return txnTieUpPrice;
	}

	public void setTxnTieUpPrice(int txnTieUpPrice) {
		this.txnTieUpPrice = txnTieUpPrice;
	}

	public int getTieUpCount() {
		return tieUpCount;
	}

	public void setTieUpCount(int tieUpCount) {
		this.tieUpCount = tieUpCount;
	}

	public SelectedActivityBean getSelectedActivity() {
		return selectedActivity;
	}

	public void setSelectedActivity(SelectedActivityBean selectedActivity) {
		this.selectedActivity = selectedActivity;
	}

	public List<CartItemBean> getCartItems() {
		return cartItems;
	}

	public void setCartItems(List<CartItemBean> cartItems) {
		this.cartItems = cartItems;
	}
}
