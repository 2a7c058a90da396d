/*
 * Callback that ContactsReader runs on the main thread once a read finishes.
 */
package com.dravenix.rankgame.utils;

/**
 * 通讯录读完（没有权限时为 null）
 */
public interface ContactsListener {
    void onContactsLoaded(ReadContactsBean contactsBean);
}
