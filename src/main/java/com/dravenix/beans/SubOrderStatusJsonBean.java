/*
 * Holds one order id paired with a sub-order status code; both fields read zero until their
 * setters run.
 */
package com.dravenix.beans;

public class SubOrderStatusJsonBean {

    private long orderId;
    private int subOrderStatus;

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public int getSubOrderStatus() {
        return subOrderStatus;
    }

    public void setSubOrderStatus(int subOrderStatus) {
        this.subOrderStatus = subOrderStatus;
    }
}
