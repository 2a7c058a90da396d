/*
 * Holds the outcome of creating a goods order: a success flag, an error code and message, the new
 * order id, its sub-order ids and a success URL. Only getErrorInfo adds logic: it returns an empty
 * string instead of null, so callers can use the message without a null check. The other getters
 * return their fields as stored, and the sub-order list and URL can be null.
 */
package com.dravenix.bussiness.mall.order.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

public class CreateGoodsOrderBean extends MBaseBean {

    private int errorCode;

    private int goodsOrderId;

    private List<Integer> goodsSubOrderIds;

    private String errorInfo;

    private boolean success;

    private String orderSuccessUrl;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo == null ? "" : errorInfo;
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

    /**
     * Named getSuccess rather than isSuccess, unlike the matching getter in NeedPayGoodsOrderBean.
     */
    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getOrderSuccessUrl() {
        return orderSuccessUrl;
    }

    public void setOrderSuccessUrl(String orderSuccessUrl) {
        this.orderSuccessUrl = orderSuccessUrl;
    }
}
