package com.dravenix.bussiness.common.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * The answer to a praise toggle: whether it went through, whether the praise is now on (added)
 * or off, the praise count after it, and the error shown when it failed.
 */
public class AddOrDelPraiseLogBean extends MBaseBean {

    private boolean success;
    private boolean isAdd;
    private int totalCount;
    private String error;

    public boolean isSuccess() {
        return success;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public String getError() {
        return error;
    }
}
