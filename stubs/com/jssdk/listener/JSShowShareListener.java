package com.jssdk.listener;

import com.jssdk.beans.ShowShareBean;

/** Stand-in for the web pages' JS bridge (com.jssdk, absent from the tree): a page asks to share. */
public interface JSShowShareListener {
    void showShare(ShowShareBean bean);
}
