package com.dravenix.bussiness.mine.profile.bean;

import com.dravenix.base.bean.MBaseBean;
import com.kotlin.android.app.data.entity.user.ItemUser;

/**
 * Answer of changing or setting a password: bizCode 0 when done, the message to show, and the
 * signed-in user when the request also signs in.
 */
public class RegetPasswordWithLoginBean extends MBaseBean {

    private int bizCode;
    private String message;
    private ItemUser userInfo;

    public int getBizCode() {
        return bizCode;
    }

    public String getMessage() {
        return message;
    }

    public ItemUser getUserInfo() {
        return userInfo;
    }
}
