/*
 * Holds a success flag, an error code and message, an order id, a list of sub-order ids and a URL
 * string, each behind plain accessors; only getErrorInfo alters what it returns.
 */
package com.dravenix.beans;

import java.util.List;

/**
 * 卖品订单bean
 */
public class CreateGoodsOrderBean {
    /** 判断是否成功 */
    private boolean success;
    /** 错误码 */
    private int errorCode;
    /** 返回的错误信息 */
    private String errorInfo;
    /** 电影卖品订单编号 */
    private int goodsOrderId;
    /** 电影卖品 子订单编号 */
    private List<Integer> goodsSubOrderIds;

    private String orderSuccessUrl;

    public String getOrderSuccessUrl() {
        return orderSuccessUrl;
    }
    public void setOrderSuccessUrl(String orderSuccessUrl) {
        this.orderSuccessUrl = orderSuccessUrl;
    }
    /**
     * The flag is read as getSuccess, not isSuccess.
     */
    public boolean getSuccess() {
        return success;
    }
    public void setSuccess(boolean success) {
        this.success = success;
    }
    public int getErrorCode() {
        return errorCode;
    }
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
    /**
     * A null message comes back as an empty string, so callers can show or join it without a null
     * check; the field itself still holds null.
     */
    public String getErrorInfo() {
        return errorInfo == null? "" : errorInfo;
    }
    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }
    public int getGoodsOrderId() {
        return goodsOrderId;
    }
    public void setGoodsOrderId(int goodsOrderId) {
        this.goodsOrderId = goodsOrderId;
    }
    public List<Integer> getGoodsSubOrderIds() {
        return goodsSubOrderIds;
    }
    public void setGoodsSubOrderIds(List<Integer> goodsSubOrderIds) {
        this.goodsSubOrderIds = goodsSubOrderIds;
    }
}
