package com.dravenix.rankgame.utils;

/**
 * 通讯录交给 {@link GSdkInitializer} 之后，页面再取列表
 */
public interface ContactsCallback {
    void onRefresh();
}
