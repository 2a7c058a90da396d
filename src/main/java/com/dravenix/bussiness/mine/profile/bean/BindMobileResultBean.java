package com.dravenix.bussiness.mine.profile.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * Answer of binding a phone number: bizCode 0 when bound, and the message to show.
 */
public class BindMobileResultBean extends MBaseBean {

    private int bizCode;
    private String message;

    public int getBizCode() {
        return bizCode;
    }

    public String getMessage() {
        return message;
    }
}
