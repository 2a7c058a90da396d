/*
 * Holds the result of an anonymous payment request: a success flag, status and message, the
 * payment form as one string, and the recharge account. Getters and setters store and return
 * values unchanged.
 */
package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

public class AnonymousPayBean extends MBaseBean {

    private boolean success;
    private String msg;
    /**
     * The form is kept as a raw string; this class does not parse it.
     */
    private String formXML;//支付表单
    private int status;
    private String rechargeNumber; // 充值账号

    public String getFormXML() {
        return formXML;
    }

    public String getMsg() {
        return msg;
    }

    public String getRechargeNumber(){
        return rechargeNumber;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setFormXML(String formXML) {
        this.formXML = formXML;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRechargeNumber(String rechargeNumber){
        this.rechargeNumber = rechargeNumber;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
