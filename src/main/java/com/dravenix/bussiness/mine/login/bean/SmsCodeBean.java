package com.dravenix.bussiness.mine.login.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * Answer of sending an SMS code: bizCode 0 when sent, the message to show and the id of the code.
 */
public class SmsCodeBean extends MBaseBean {

    private int bizCode;
    private String bizMsg;
    private String smsCodeId;

    public int getBizCode() {
        return bizCode;
    }

    public String getBizMsg() {
        return bizMsg;
    }

    public String getSmsCodeId() {
        return smsCodeId;
    }
}
