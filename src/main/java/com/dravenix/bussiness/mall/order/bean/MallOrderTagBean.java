/*
 * Holds the prompt texts for the address, pay and order-confirmation steps. getGoodsPayMsg and
 * getOrderConfirmMsg turn null into an empty string. getAddressMsg and getOrderConfirmMsgDesc
 * return the field as stored and can return null, so callers of those two still need a null check.
 */
package com.dravenix.bussiness.mall.order.bean;

import com.dravenix.base.bean.MBaseBean;

import java.io.Serializable;

/**
 * 创建订单/确认订单 填写地址,去付款->标签信息
 *
 */
public class MallOrderTagBean extends MBaseBean implements Serializable {
    /**
     * Serialization id; keep it unchanged so that instances serialized with it still deserialize.
     */
    private static final long serialVersionUID = -4491744611432806332L;
    /**
     * 添加地址的提示描述
     */
    private String addressMsg;
    
    /**
     *  去付款的描述
     */
    private String goodsPayMsg;
    
    /**
     * 订单提交成功后,显示的状态文字
     */
    private String orderConfirmMsg;
    
    /**
     * 订单提交成功后,显示的状态描述文字
     */
    private String orderConfirmMsgDesc;
    
    
    public String getAddressMsg() {
        return addressMsg;
    }
    public void setAddressMsg(String addressMsg) {
        this.addressMsg = addressMsg;
    }
    public String getGoodsPayMsg() {
        return goodsPayMsg == null ? "" : goodsPayMsg;
    }
    public void setGoodsPayMsg(String goodsPayMsg) {
        this.goodsPayMsg = goodsPayMsg;
    }
    public String getOrderConfirmMsg() {
        return orderConfirmMsg == null ? "" : orderConfirmMsg;
    }
    public void setOrderConfirmMsg(String orderConfirmMsg) {
        this.orderConfirmMsg = orderConfirmMsg;
    }
    public String getOrderConfirmMsgDesc() {
        return orderConfirmMsgDesc;
    }
    public void setOrderConfirmMsgDesc(String orderConfirmMsgDesc) {
        this.orderConfirmMsgDesc = orderConfirmMsgDesc;
    }
   
}
