package com.dravenix.beans;

/**
 * Reply of the login check: whether the session is still logged in, and the error text if not.
 */
public class IsLoginResultBean {
    private boolean success;
    private String error;

    public boolean isSuccess() {
        return success;
    }

    public String getError() {
        return error;
    }
}
