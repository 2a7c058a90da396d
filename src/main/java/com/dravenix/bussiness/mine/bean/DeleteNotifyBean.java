package com.dravenix.bussiness.mine.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * 删除服务广播结果: status 1 is success, otherwise error says why.
 */
public class DeleteNotifyBean extends MBaseBean {

    private int status;
    private String error;

    public int getStatus() {
        return status;
    }

    public String getError() {
        return error;
    }
}
