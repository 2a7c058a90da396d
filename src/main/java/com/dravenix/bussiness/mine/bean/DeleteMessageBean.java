package com.dravenix.bussiness.mine.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * 删除消息结果: bizCode 1 is success, otherwise bizMsg says why.
 */
public class DeleteMessageBean extends MBaseBean {

    private int bizCode;
    private String bizMsg;

    public int getBizCode() {
        return bizCode;
    }

    public String getBizMsg() {
        return bizMsg;
    }
}
