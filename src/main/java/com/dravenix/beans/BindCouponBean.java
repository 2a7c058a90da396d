/*
 * Plain result holder with a success flag, an int code, error text, a vcodeId and a vcodeUrl. Each
 * field has only a direct getter and setter, so unset strings read as null, code as 0 and success
 * as false.
 */
package com.dravenix.beans;

public class BindCouponBean {
    private boolean success;
    private String vcodeId;
    private int code;
    private String error;
    private String vcodeUrl;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getVcodeId() {
        return vcodeId;
    }

    public void setVcodeId(String vcodeId) {
        this.vcodeId = vcodeId;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setVcodeUrl(String vcodeUrl) {
        this.vcodeUrl = vcodeUrl;
    }

    public int getCode() {
        return code;
    }

    public String getError() {
        return error;
    }

    public String getVcodeUrl() {
        return vcodeUrl;
    }
}
