package com.jssdk.listener;

import com.jssdk.beans.NavBarStatusBean;

/** Stand-in for the web pages' JS bridge (com.jssdk, absent from the tree): a page shows or hides the title bar. */
public interface JSNavBarStatusListener {
    void setNavBarStatus(NavBarStatusBean bean);
}
