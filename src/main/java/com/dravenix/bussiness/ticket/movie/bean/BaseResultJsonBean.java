package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * Common answer of the pay and code requests: success flag, a status code of the step and the
 * server's message (msg, or error when the request failed).
 */
public class BaseResultJsonBean extends MBaseBean {

    private boolean success;
    private int status;
    private String msg;
    private String error;

    public boolean isSuccess() {
        return success;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getError() {
        return error;
    }
}
