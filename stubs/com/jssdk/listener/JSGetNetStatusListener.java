package com.jssdk.listener;

import com.jssdk.beans.CommonBean;

/** Stand-in for the web pages' JS bridge (com.jssdk, absent from the tree): a page asks for the network state. */
public interface JSGetNetStatusListener {
    void getNativeNetStatus(CommonBean bean);
}
