package com.dravenix.bussiness.mine.login.bean;

import com.dravenix.base.bean.MBaseBean;
import com.kotlin.android.app.data.entity.user.ItemUser;

/**
 * Answer of a request that registers or binds and signs in: bizCode 0 when done, the message to
 * show, and the signed-in user.
 */
public class RegisterBean extends MBaseBean {

    private int bizCode;
    private String bizMsg;
    private ItemUser userInfo;

    public int getBizCode() {
        return bizCode;
    }

    public String getBizMsg() {
        return bizMsg;
    }

    public ItemUser getUserInfo() {
        return userInfo;
    }
}
