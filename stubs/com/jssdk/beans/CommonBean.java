package com.jssdk.beans;

/** Stand-in for the web pages' JS bridge (com.jssdk, absent from the tree): a page call that names its callback. */
public class CommonBean {
    private String callBackMethod;

    public String getCallBackMethod() {
        return callBackMethod;
    }
}
