package com.dravenix.beans;

import com.dravenix.base.bean.MBaseBean;

/**
 * A write's answer: "true" or "false" as text, the error shown when it failed, and the id of the
 * comment it made, where it made one.
 */
public class SuccessBean extends MBaseBean {

    private String success;
    private String error;
    private long commentId;
    private String newUrl;

    public String getSuccess() {
        return success;
    }

    public String getError() {
        return error;
    }

    public long getCommentId() {
        return commentId;
    }

    /** The page to load after the write, where the answer names one. */
    public String getNewUrl() {
        return newUrl;
    }
}
