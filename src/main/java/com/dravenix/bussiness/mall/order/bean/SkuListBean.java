/*
 * Describes one group of cart items inside an order, with the activity chosen for the group and
 * the count, amount and price used when the group is tied up. The isTieUp field is exposed as
 * isTieUp() and setTieUp(boolean), dropping the "Is" from the setter name; the other fields use
 * plain get/set pairs.
 */
package com.dravenix.bussiness.mall.order.bean;

import com.dravenix.base.bean.MBaseBean;
import com.dravenix.bussiness.mall.bean.SelectedActivityBean;

import java.util.List;

public class SkuListBean extends MBaseBean {
	/**
	 * Stored and returned by reference, so changes made to the list after setCartItems show up
	 * through getCartItems.
	 */
	private List<CartItemBean> cartItems;
	private int groupId;
	private boolean isTieUp;
	private SelectedActivityBean selectedActivity;
	private int tieUpCount;
	private int txnTieUpAmount;
	private int txnTieUpPrice;
	public List<CartItemBean> getCartItems() {
		return cartItems;
	}

	public int getGroupId() {
		return groupId;
	}

	public SelectedActivityBean getSelectedActivity() {
		return selectedActivity;
	}

	public int getTieUpCount() {
		return tieUpCount;
	}

	public int getTxnTieUpAmount() {
		return txnTieUpAmount;
	}

	public int getTxnTieUpPrice() {
		return txnTieUpPrice;
	}

	public boolean isTieUp() {
		return isTieUp;
	}

	public void setCartItems(List<CartItemBean> cartItems) {
		this.cartItems = cartItems;
	}

	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}

	public void setSelectedActivity(SelectedActivityBean selectedActivity) {
		this.selectedActivity = selectedActivity;
	}

	public void setTieUp(boolean isTieUp) {
		this.isTieUp = isTieUp;
	}

	public void setTieUpCount(int tieUpCount) {
		this.tieUpCount = tieUpCount;
	}

	public void setTxnTieUpAmount(int txnTieUpAmount) {
		this.txnTieUpAmount = txnTieUpAmount;
	}

	public void setTxnTieUpPrice(int txnTieUpPrice) {
		this.txnTieUpPrice = txnTieUpPrice;
	}

}
