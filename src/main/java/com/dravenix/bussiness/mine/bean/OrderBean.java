/*
 * Carries one order row. There are no setters, so every value stays as it was filled, and any
 * field that is never set keeps its Java default of 0, false or null.
 */
package com.dravenix.bussiness.mine.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * One ticket order of the user's order lists: times are server seconds, amounts in cents.
 * Status 0/10 waits for pay, 30 paid, 40 failed; type 1 a seat ticket, 2 an e-ticket.
 */
public class OrderBean extends MBaseBean {

    private String orderId;
    private int orderType;
    private int orderStatus;
    private int refundStatus;
    private long createTime;
    private long payEndTime;
    private boolean reSelectSeat;
    /**
     * This is the deadline for choosing seats again and is read together with reSelectSeat. It is
     * a long, like the other times.
     */
    private long reSelectSeatEndTimeSecond;
    private String ticketName;
    /**
     * ticketCount is held as text, unlike the numeric amounts below.
     */
    private String ticketCount;
    /**
     * The amount is in cents, so a salesAmount of 4550 stands for 45.50. deductedAmount uses the
     * same unit.
     */
    private long salesAmount;
    private long deductedAmount;
    private String showtimeId;

    public String getOrderId() {
        return orderId;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getPayEndTime() {
        return payEndTime;
    }

    public boolean isReSelectSeat() {
        return reSelectSeat;
    }

    public long getReSelectSeatEndTimeSecond() {
        return reSelectSeatEndTimeSecond;
    }

    public String getTicketName() {
        return ticketName;
    }

    public String getTicketCount() {
        return ticketCount;
    }

    public long getSalesAmount() {
        return salesAmount;
    }

    public long getDeductedAmount() {
        return deductedAmount;
    }

    public String getShowtimeId() {
        return showtimeId;
    }
}
