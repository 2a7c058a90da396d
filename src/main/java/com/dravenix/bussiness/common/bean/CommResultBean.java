package com.dravenix.bussiness.common.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * A plain success flag with the server's error text when it failed.
 */
public class CommResultBean extends MBaseBean {

    private boolean success;
    private String error;

    public boolean isSuccess() {
        return success;
    }

    public String getError() {
        return error;
    }
}
