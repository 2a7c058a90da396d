/*
 * Pairs an order id with a DlgRedPacketBean. Both are plain fields, and redPacket stays null
 * unless it is set.
 */
package com.dravenix.bussiness.mall.order.bean;

import com.dravenix.base.bean.MBaseBean;
import com.dravenix.beans.DlgRedPacketBean;

public class GoodsOrderBean extends MBaseBean {
    private int orderId;
    private DlgRedPacketBean redPacket;

    public int getOrderId() {
        return orderId;
    }
    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }
    public DlgRedPacketBean getRedPacket() {
        return redPacket;
    }
    public void setRedPacket(DlgRedPacketBean redPacket) {
        this.redPacket = redPacket;
    }

    
}
