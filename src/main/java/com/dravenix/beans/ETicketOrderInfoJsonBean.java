/*
 * Holds an e-ticket order's phone, two amounts, id, creation and payment-deadline times, status
 * code and list of SubOrderJsonBean sub-orders. Each accessor stores or returns its field
 * unchanged, so no value is derived here.
 */
package com.dravenix.beans;

import java.util.List;

/**
 * 电子票订单信息
 */
public class ETicketOrderInfoJsonBean {

	private String tel;

	/** 实际支付金额 */
	private double deductedAmount;
	/** 订单金额 */
	private double salesAmount;

	/** 订单编号 */
	private int orderID;
	/** 订单创建时间 */
	private String createTime;
	/** 支付时限 */
	private String payEndTime;
	/** 订单状态 */
	private int orderStatus;
	/** 子订单 */
	private List<SubOrderJsonBean> subOrderList;

	public String getTel() {
		return tel;
	}

	/**
	 * The paid amount and the order amount are separate doubles; nothing here computes one from
	 * the other or checks that one stays within the other.
	 */
	public double getDeductedAmount() {
		return deductedAmount;
	}

	public void setDeductedAmount(double deductedAmount) {
		this.deductedAmount = deductedAmount;
	}

	public double getSalesAmount() {
		return salesAmount;
	}

	public void setSalesAmount(double salesAmount) {
		this.salesAmount = salesAmount;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public int getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(int orderStatus) {
		this.orderStatus = orderStatus;
	}

	/**
	 * Creation time and payment deadline are kept as raw strings and never parsed or compared
	 * here.
	 */
	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public int getOrderID() {
		return orderID;
	}

	public void setOrderID(int orderID) {
		this.orderID = orderID;
	}

	public List<SubOrderJsonBean> getSubOrderList() {
		return subOrderList;
	}

	public void setSubOrderList(List<SubOrderJsonBean> subOrderList) {
		this.subOrderList = subOrderList;
	}

	public String getPayEndTime() {
		return payEndTime;
	}

	public void setPayEndTime(String payEndTime) {
		this.payEndTime = payEndTime;
	}

}
