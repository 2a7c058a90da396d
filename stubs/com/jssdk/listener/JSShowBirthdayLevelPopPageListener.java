package com.jssdk.listener;

import com.jssdk.beans.ShowBirthdayLevelPopPageBean;

/** Stand-in for the web pages' JS bridge (com.jssdk, absent from the tree): a page asks for the birthday or level gift popup. */
public interface JSShowBirthdayLevelPopPageListener {
    void showBirthdayLevelPopPage(ShowBirthdayLevelPopPageBean bean);
}
