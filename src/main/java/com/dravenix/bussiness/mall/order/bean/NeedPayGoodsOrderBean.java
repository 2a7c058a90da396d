/*
 * Reports whether an order still needs payment, together with a success flag and an error message.
 * All members are plain getters and setters: getError can return null, and the needPay accessors
 * drop the field's is prefix.
 */
package com.dravenix.bussiness.mall.order.bean;

import com.dravenix.base.bean.MBaseBean;

public class NeedPayGoodsOrderBean extends MBaseBean {
    private boolean isNeedPay;
    private String error;
    private boolean success;

    public boolean isNeedPay() {
        return isNeedPay;
    }

    public void setNeedPay(boolean needPay) {
        isNeedPay = needPay;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
