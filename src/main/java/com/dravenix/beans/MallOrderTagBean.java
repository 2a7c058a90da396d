/*
 * Serializable set of four order message strings. goodsPayMsg and orderConfirmMsg read back as an
 * empty string when unset or set to null, while addressMsg and orderConfirmMsgDesc can return
 * null.
 */
package com.dravenix.beans;

import java.io.Serializable;

public class MallOrderTagBean implements Serializable {

	private static final long serialVersionUID = -4491744611432806332L;
	private String goodsPayMsg;
	private String orderConfirmMsg;
	private String addressMsg;
	private String orderConfirmMsgDesc;

	public String getOrderConfirmMsgDesc() {
		return orderConfirmMsgDesc;
	}

	public void setOrderConfirmMsgDesc(String orderConfirmMsgDesc) {
		this.orderConfirmMsgDesc = orderConfirmMsgDesc;
	}

	public String getGoodsPayMsg() {
		// Null is mapped to "" only on read, and the field itself keeps null.
		return goodsPayMsg == null ? "" : goodsPayMsg;
	}

	public void setGoodsPayMsg(String goodsPayMsg) {
		this.goodsPayMsg = goodsPayMsg;
	}

	public String getOrderConfirmMsg() {
		return orderConfirmMsg == null ? "" : orderConfirmMsg;
	}

	public void setOrderConfirmMsg(String orderConfirmMsg) {
		this.orderConfirmMsg = orderConfirmMsg;
	}

	public String getAddressMsg() {
		return addressMsg;
	}

	public void setAddressMsg(String addressMsg) {
		this.addressMsg = addressMsg;
	}

}
