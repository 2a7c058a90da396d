package com.jssdk.listener;

import com.jssdk.beans.HandleGoBackBean;

/** Stand-in for the web pages' JS bridge (com.jssdk, absent from the tree): a page asks to go back or close. */
public interface JSHandleGoBackListener {
    void handleGoBack(HandleGoBackBean bean);
}
