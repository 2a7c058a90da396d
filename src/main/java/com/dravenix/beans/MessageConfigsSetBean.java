package com.dravenix.beans;

/** The answer to saving the broadcast subscriptions: status 1 is saved. */
public class MessageConfigsSetBean {
    private int status;

    public int getStatus() {
        return status;
    }
}
