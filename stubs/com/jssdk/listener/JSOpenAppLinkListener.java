package com.jssdk.listener;

import com.jssdk.beans.OpenAppLinkBean;

/** Stand-in for the web pages' JS bridge (com.jssdk, absent from the tree): a page asks to open an app link. */
public interface JSOpenAppLinkListener {
    void openAppLinkClient(OpenAppLinkBean bean);
}
