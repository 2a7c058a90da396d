/*
 * Carries reminder data as plain properties: counts of cart items, online tickets and goods
 * orders, coupon reminder values, and a gift-pack flag. It also reports the fixed type code 13
 * through BeanTypeInterface.
 */
package com.dravenix.beans;

import com.dravenix.base.bean.MBaseBean;

public class RemindTimeBean extends MBaseBean implements BeanTypeInterface{
	/**
	 * Counts and codes default to 0 and couponMsg to null until set, and the setters store values
	 * as given, with no range checks.
	 */
	private int couponRemindType;
	private int cartCount;
	private int onlineTiketCount;
	private int goodsOrderCount;
	private String couponMsg;
	private int couponStatus;
	private boolean hasGiftPack;
	
	public int getCouponRemindType() {
		return couponRemindType;
	}
	public void setCouponRemindType(int couponRemindType) {
		this.couponRemindType = couponRemindType;
	}
	public int getCartCount() {
		return cartCount;
	}
	public void setCartCount(int cartCount) {
		this.cartCount = cartCount;
	}
	public int getOnlineTiketCount() {
		return onlineTiketCount;
	}
	public void setOnlineTiketCount(int onlineTiketCount) {
		this.onlineTiketCount = onlineTiketCount;
	}
	public int getGoodsOrderCount() {
		return goodsOrderCount;
	}
	public void setGoodsOrderCount(int goodsOrderCount) {
		this.goodsOrderCount = goodsOrderCount;
	}
	public String getCouponMsg() {
		return couponMsg;
	}
	public void setCouponMsg(String couponMsg) {
		this.couponMsg = couponMsg;
	}
	public int getCouponStatus() {
		return couponStatus;
	}
	public void setCouponStatus(int couponStatus) {
		this.couponStatus = couponStatus;
	}
	/**
	 * Always 13, independent of the fields.
	 */
	@Override
	public int getBeanType() {
		return 13;
	}
	/**
	 * The accessor keeps the field name whole as isHasGiftPack rather than dropping the has.
	 */
	public boolean isHasGiftPack() {
		return hasGiftPack;
	}
	public void setHasGiftPack(boolean hasGiftPack) {
		this.hasGiftPack = hasGiftPack;
	}
	
	
}
