package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * Answer of sending or checking a bind-phone SMS code: bizCode 0 when done (the code's id, and the
 * mobile token after a check), -4 when an image code must be answered first (its id and picture),
 * -6 when the number is already registered; otherwise the message to show.
 */
public class SmsVeryCodeBean extends MBaseBean {

    private int bizCode;
    private String message;
    private String smsCodeId;
    private String mobileToken;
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

    public String getMobileToken() {
        return mobileToken;
    }

    public String getImgCodeId() {
        return imgCodeId;
    }

    public String getImgCodeUrl() {
        return imgCodeUrl;
    }
}
