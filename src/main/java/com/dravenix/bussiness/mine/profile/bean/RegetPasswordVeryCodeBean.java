package com.dravenix.bussiness.mine.profile.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * Answer of checking a password-reset code: bizCode 0 with the token that lets the reset page set
 * a new password, otherwise the message to show.
 */
public class RegetPasswordVeryCodeBean extends MBaseBean {

    private int bizCode;
    private String message;
    private String token;

    public int getBizCode() {
        return bizCode;
    }

    public String getMessage() {
        return message;
    }

    public String getToken() {
        return token;
    }
}
