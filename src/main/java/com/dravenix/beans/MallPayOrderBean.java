/*
 * Holds payment data for one order: deposit and final amounts with their statuses and deadlines,
 * sale and deducted amounts, status codes, a list of pay types, a nested MallOrderCalcuateBean and
 * display strings. Every numeric field is a plain int that is stored and returned unchanged, with
 * no checks between related fields such as the deposit and the final payment. Only goodsPayMsg and
 * balance are normalised on read, with null becoming an empty string.
 */
package com.dravenix.beans;

import com.dravenix.bussiness.mall.order.bean.MallPayTypeListBean;

import java.util.List;

public class MallPayOrderBean {
	/**
	 * 押金
	 */
	private int depositAmount;
	/**
	 * 尾款
	 */
	private int finalPayment;
	/**
	 * saleAmount, like the other amount fields, is an int with no unit conversion in this class.
	 */
	private int saleAmount;
	/**
	 * status and orderStatus are separate codes, and nothing here keeps them in step, so each must
	 * be set on its own.
	 */
	private int status;
	private int orderStatus;
	/**
	 * 活动类型
	 */
	private int orderSaleType;
	/**
	 * enterTime is held as an int, like the deadlines, and is never converted or compared with
	 * them here.
	 */
	private int enterTime;
	/**
	 * 支付截止时间 秒
	 */
	private int payEndTime;
	/**
	 * deductedAmount is independent of depositPayDeductedAmount and finalPayDeductedAmount, and
	 * nothing here sums them.
	 */
	private int deductedAmount;
	/**
	 * 押金支付状态
	 */
	private int depositPayStatus;
	/**
	 * 押金支付截止时间 秒
	 */
	private int depositPayEndTime;
	/**
	 * 尾款支付状态
	 */
	private int finalPayStatus;
	/**
	 * 尾款支付截止时间 秒
	 */
	private int finalPayEndTime;
	/**
	 * 预付款支付方式
	 */
	private int presellPaymentMode;
	/**
	 * 实付金额,单位分
	 */
	private int finalPayDeductedAmount;
	/**
	 * 实付金额,单位分
	 */
	private int depositPayDeductedAmount;
	/**
	 * 商品列表tip
	 */
	private String goodsPayMsg;
	/**
	 * balance is a String rather than an int like the amounts, and it reads back as an empty
	 * string when null.
	 */
	private String balance;
	/**
	 * 是否支持全款支付方式
	 */
	private boolean supportsFullPayment;

	private int orderId;

	/**
	 * payTypeList and orderCalcuate start null, and their getters return the stored references, so
	 * changes made through them show in this bean.
	 */
	private List<MallPayTypeListBean> payTypeList;

	private MallOrderCalcuateBean orderCalcuate;

	// 最晚收货时间
	private int receiveExpire;

	public int getDeductedAmount() {
		return deductedAmount;
	}

	public void setDeductedAmount(int deductedAmount) {
		this.deductedAmount = deductedAmount;
	}

	public int getDepositAmount() {
		return depositAmount;
	}

	public void setDepositAmount(int depositAmount) {
		this.depositAmount = depositAmount;
	}

	public int getDepositPayDeductedAmount() {
		return depositPayDeductedAmount;
	}

	public void setDepositPayDeductedAmount(int depositPayDeductedAmount) {
		this.depositPayDeductedAmount = depositPayDeductedAmount;
	}

	public int getDepositPayEndTime() {
		return depositPayEndTime;
	}

	public void setDepositPayEndTime(int depositPayEndTime) {
		this.depositPayEndTime = depositPayEndTime;
	}

	public int getDepositPayStatus() {
		return depositPayStatus;
	}

	public void setDepositPayStatus(int depositPayStatus) {
		this.depositPayStatus = depositPayStatus;
	}

	public int getEnterTime() {
		return enterTime;
	}

	public void setEnterTime(int enterTime) {
		this.enterTime = enterTime;
	}

	public int getFinalPayDeductedAmount() {
		return finalPayDeductedAmount;
	}

	public void setFinalPayDeductedAmount(int finalPayDeductedAmount) {
		this.finalPayDeductedAmount = finalPayDeductedAmount;
	}

	public int getFinalPayEndTime() {
		return finalPayEndTime;
	}

	public void setFinalPayEndTime(int finalPayEndTime) {
		this.finalPayEndTime = finalPayEndTime;
	}

	public int getFinalPayStatus() {
		return finalPayStatus;
	}

	public void setFinalPayStatus(int finalPayStatus) {
		this.finalPayStatus = finalPayStatus;
	}

	public int getFinalPayment() {
		return finalPayment;
	}

	public void setFinalPayment(int finalPayment) {
		this.finalPayment = finalPayment;
	}

	public String getGoodsPayMsg() {
		// Null reads as "", so callers need no null check but cannot tell an unset message from an
		// empty one.
		return goodsPayMsg == null ? "" : goodsPayMsg;
	}

	public void setGoodsPayMsg(String goodsPayMsg) {
		this.goodsPayMsg = goodsPayMsg;
	}

	public MallOrderCalcuateBean getOrderCalcuate() {
		return orderCalcuate;
	}

	public void setOrderCalcuate(MallOrderCalcuateBean orderCalcuate) {
		this.orderCalcuate = orderCalcuate;
	}

	public int getOrderId() {
		return orderId;
	}

	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}

	public int getOrderSaleType() {
		return orderSaleType;
	}

	public void setOrderSaleType(int orderSaleType) {
		this.orderSaleType = orderSaleType;
	}

	public int getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(int orderStatus) {
		this.orderStatus = orderStatus;
	}

	public int getPayEndTime() {
		return payEndTime;
	}

	public void setPayEndTime(int payEndTime) {
		this.payEndTime = payEndTime;
	}

	public List<MallPayTypeListBean> getPayTypeList() {
		return payTypeList;
	}

	public void setPayTypeList(List<MallPayTypeListBean> payTypeList) {
		this.payTypeList = payTypeList;
	}

	public int getPresellPaymentMode() {
		return presellPaymentMode;
	}

	public void setPresellPaymentMode(int presellPaymentMode) {
		this.presellPaymentMode = presellPaymentMode;
	}

	public int getReceiveExpire() {
		return receiveExpire;
	}

	public void setReceiveExpire(int receiveExpire) {
		this.receiveExpire = receiveExpire;
	}

	public int getSaleAmount() {
		return saleAmount;
	}

	public void setSaleAmount(int saleAmount) {
		this.saleAmount = saleAmount;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	/**
	 * Uses get rather than is for a primitive boolean, which JavaBeans introspection also accepts
	 * as the read method.
	 */
	public boolean getSupportsFullPayment() {
		return supportsFullPayment;
	}

	public void setSupportsFullPayment(boolean supportsFullPayment) {
		this.supportsFullPayment = supportsFullPayment;
	}

	public String getBalance() {
		return balance == null ? "" : balance;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}
}
