/*
 * Carries order price figures, their labels and a list of MallOrderPriceItemBean rows. The four
 * double amounts are stored as given and divided by 100.0 on read, while freight and couponAmount
 * come back unchanged. As a result, the setters and getters of the double fields use different
 * scales.
 */
package com.dravenix.beans;

import com.dravenix.bussiness.mall.order.bean.MallOrderPriceItemBean;

import java.util.ArrayList;

public class MallOrderPriceBean {

	/**
	 * Stored in the setter's scale, and each double amount getter divides by 100.0.
	 */
	private double totalAmount;
	private double depositAmount;
	private double finalAmount;
	/**
	 * freight and couponAmount are ints that are read back unscaled, unlike the double amounts.
	 */
	private int freight;
	private int couponAmount;
	private double goodsAmount;
	private String goodsAmountTitle;
	private String totalAmoutTitle;

	/**
	 * Declared as ArrayList rather than List, so setItems accepts only ArrayList instances; it
	 * stays null until set.
	 */
	private ArrayList<MallOrderPriceItemBean> items;

	public String getTotalAmoutTitle() {
		return totalAmoutTitle;
	}

	public void setTotalAmoutTitle(String totalAmoutTitle) {
		this.totalAmoutTitle = totalAmoutTitle;
	}

	/**
	 * 合计
	 * 
	 * @return
	 */
	public double getTotalAmount() {
		// A stored 12345 comes back as 123.45, so passing this result back into setTotalAmount
		// would shrink the value a hundredfold on each round trip.
		return totalAmount / 100.0;
	}

	public void setTotalAmount(double totalAmount) {
		this.totalAmount = totalAmount;
	}

	/**
	 * 定金
	 * 
	 * @return
	 */
	public double getDepositAmount() {
		return depositAmount / 100.0;
	}

	public void setDepositAmount(double depositAmount) {
		this.depositAmount = depositAmount;
	}

	/**
	 * 尾款
	 * 
	 * @return
	 */
	public double getFinalAmount() {
		return finalAmount / 100.0;
	}

	public void setFinalAmount(double finalAmount) {
		this.finalAmount = finalAmount;
	}

	/**
	 * 运费
	 * 
	 * @return
	 */
	public int getFreight() {
		return freight;
	}

	public void setFreight(int freight) {
		this.freight = freight;
	}

	/**
	 * 优惠券
	 * 
	 * @return
	 */
	public int getCouponAmount() {
		return couponAmount;
	}

	public void setCouponAmount(int couponAmount) {
		this.couponAmount = couponAmount;
	}

	/**
	 * 商品总额标题
	 * 
	 * @return
	 */
	public String getGoodsAmountTitle() {
		return goodsAmountTitle;
	}

	public void setGoodsAmountTitle(String goodsAmountTitle) {
		this.goodsAmountTitle = goodsAmountTitle;
	}

	/**
	 * 商品总额
	 * 
	 * @return
	 */
	public double getGoodsAmount() {
		return goodsAmount / 100.0;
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

}
