package com.dravenix.beans;

import com.dravenix.base.bean.MBaseBean;

/**
 * A write's answer: whether it succeeded, and when not, the server's status code.
 */
public class ResultBean extends MBaseBean {

    private boolean success;
    private int status;

    public boolean isSuccess() {
        return success;
    }

    public int getStatus() {
        return status;
    }
}
