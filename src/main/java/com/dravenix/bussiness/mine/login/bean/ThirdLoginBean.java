package com.dravenix.bussiness.mine.login.bean;

import com.dravenix.base.bean.MBaseBean;
import com.kotlin.android.app.data.entity.user.ItemUser;

/**
 * Answer of a third-party sign-in step: status 1 when done (with the user and whether the account
 * has a password), otherwise the message to show.
 */
public class ThirdLoginBean extends MBaseBean {

    private int status;
    private String msg;
    private ItemUser user;
    private boolean hasPassword;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ItemUser getUser() {
        return user;
    }

    public boolean isHasPassword() {
        return hasPassword;
    }
}
