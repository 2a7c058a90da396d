/*
 * Plain data holder extending MBaseBean for a response with a numeric code, a success flag, an
 * error text and the two strings vcodeId and vcodeUrl, each read and written through simple
 * accessors with no checks.
 */
package com.dravenix.bussiness.mall.order.coupon.bean;

import com.dravenix.base.bean.MBaseBean;

public class BindCouponBean extends MBaseBean {

    private int code;
    /**
     * Stays null until setError is called, and the code and success fields likewise keep Java
     * defaults of 0 and false.
     */
    private String error;//提示
    private boolean success;
    private String vcodeId;
    private String vcodeUrl;

    public int getCode() {
        return code;
    }

    public String getError() {
        return error;
    }

    public String getVcodeId() {
        return vcodeId;
    }

    public String getVcodeUrl() {
        return vcodeUrl;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setVcodeId(String vcodeId) {
        this.vcodeId = vcodeId;
    }

    public void setVcodeUrl(String vcodeUrl) {
        this.vcodeUrl = vcodeUrl;
    }
}
