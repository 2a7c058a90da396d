package com.dravenix.bussiness.mine.login.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * Answer of asking for a password-reset code: bizCode 0 when sent (with the code's id), -2 when an
 * image code must be answered first (its id and picture), otherwise the message to show.
 */
public class SmsRegetPasswordVeryCode extends MBaseBean {

    private int bizCode;
    private String message;
    private String smsCodeId;
    private String imgCodeId;
    private String imgCodeUrl;

    public int getBizCode() {
        return bizCode;
    }

    public String getMessage() {
        return message;
    }

    public String getSmsCodeId() {
        return smsCodeId;
    }

    public String getImgCodeId() {
        return imgCodeId;
    }

    public String getImgCodeUrl() {
        return imgCodeUrl;
    }
}
