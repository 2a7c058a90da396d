/*
 * Holds one order's creation time, id, description and two whole-number amounts as plain mutable
 * fields. Each getter returns its field and each setter overwrites it without checks, so null
 * strings and zero or negative amounts pass through unchanged.
 */
package com.dravenix.beans;

/** A bean of the old movie screens, with the members their callers read. */
public class OrderBean {
    private long createTime;
    private String orderId;
    private String description;
    /**
     * Both amounts are longs and so hold no fractions. They are stored independently, and nothing
     * here derives one from the other or checks that one stays below the other.
     */
    private long salesAmount;
    private long deductedAmount;

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getSalesAmount() {
        return salesAmount;
    }

    public void setSalesAmount(long salesAmount) {
        this.salesAmount = salesAmount;
    }

    public long getDeductedAmount() {
        return deductedAmount;
    }

    public void setDeductedAmount(long deductedAmount) {
        this.deductedAmount = deductedAmount;
    }
}
