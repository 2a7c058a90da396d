package com.dravenix.beans;

import com.dravenix.base.bean.MBaseBean;

/**
 * A write's answer: whether it succeeded.
 */
public class ResultBean extends MBaseBean {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
