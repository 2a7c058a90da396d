package com.dravenix.beans;

/**
 * orderId reads 0 until set; redPacket stays null unless a value is stored.
 */
public class GoodsOrderBean {
    private int orderId;

    private DlgRedPacketBean redPacket;

    public int getOrderId() {
        return orderId;
    }

    public DlgRedPacketBean getRedPacket() {
        return redPacket;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setRedPacket(DlgRedPacketBean redPacket) {
        this.redPacket = redPacket;
    }
}
