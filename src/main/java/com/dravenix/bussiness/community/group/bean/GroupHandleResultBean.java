/*
 * Reports the outcome of a group operation as a status code plus an optional failure message.
 */
package com.dravenix.bussiness.community.group.bean;

import com.helen.obfuscator.BaseBean;

public class GroupHandleResultBean implements BaseBean {
    /**
     * status 1 成功
     * failMsg 处理失败时，返回错误提示msg
     */
    private String failMsg;
    private int status;

    public String getFailMsg() {
        return failMsg;
    }

    public int getStatus() {
        return status;
    }

    public void setFailMsg(String failMsg) {
        this.failMsg = failMsg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Only status 1 counts as success, so the unset default 0 reads as failure.
     */
    public boolean successful() {
        return status == 1;
    }
}
