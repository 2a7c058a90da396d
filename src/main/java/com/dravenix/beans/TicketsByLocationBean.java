/*
 * Describes one ticket sub-order seen from a location: the cinema name, the sub-order and order
 * ids as strings, a type code, a quantity and two long time values. It also reports a fixed bean
 * type through BeanTypeInterface.
 */
package com.dravenix.beans;

public class TicketsByLocationBean  implements BeanTypeInterface{
	private String CinemaName;
	private String SubOrderId;
	private String OrderId;
	private int SubOrderType;
	private int Quantity;
	private long CreateTime;
	private long RealTime;
	public String getCinemaName() {
		return CinemaName;
	}
	public void setCinemaName(String cinemaName) {
		CinemaName = cinemaName;
	}
	public String getSubOrderId() {
		return SubOrderId;
	}
	public void setSubOrderId(String subOrderId) {
		SubOrderId = subOrderId;
	}
	public String getOrderId() {
		return OrderId;
	}
	public void setOrderId(String orderId) {
		OrderId = orderId;
	}
	public int getSubOrderType() {
		return SubOrderType;
	}
	public void setSubOrderType(int subOrderType) {
		SubOrderType = subOrderType;
	}
	public int getQuantity() {
		return Quantity;
	}
	public void setQuantity(int quantity) {
		Quantity = quantity;
	}
	public long getCreateTime() {
		return CreateTime;
	}
	public void setCreateTime(long createTime) {
		CreateTime = createTime;
	}
	public long getRealTime() {
		return RealTime;
	}
	public void setRealTime(long realTime) {
		RealTime = realTime;
	}

	/**
	 * Returns the constant 5 for every instance whatever its fields hold, so every instance of
	 * this class reports the same type.
	 */
	@Override
	public int getBeanType() {
		return 5;
	}
}
