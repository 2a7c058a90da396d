/*
 * Process-wide singleton that holds the application context and the contacts read once, so later
 * pages can reuse them. initialize stores the result and marks it ready only when it is not null,
 * then resumes the waiting page through its callback.
 */
package com.dravenix.rankgame.utils;

import android.content.Context;

/**
 * 排位赛一次进程内的准备：记下 app 与读过的通讯录，后来的页面不必再读。
 */
public class GSdkInitializer {

    private static final GSdkInitializer INSTANCE = new GSdkInitializer();

    private Context context;
    private ReadContactsBean contacts;
    private boolean ready;

    public static GSdkInitializer getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // The application context is kept in place of the passed one, so the singleton does not
        // keep an Activity alive.
        this.context = context == null ? null : context.getApplicationContext();
    }

    /** 通讯录已读过 */
    public boolean isReady() {
        return ready;
    }

    public ReadContactsBean getContacts() {
        return contacts;
    }

    /** 记下通讯录（可为 null），然后让页面继续 */
    public void initialize(ReadContactsBean contacts, ContactsCallback callback) {
        this.contacts = contacts;
        // A null result leaves ready false, so a later page can try reading again.
        this.ready = contacts != null;
        if (callback != null) {
            // Runs synchronously on the caller's thread, after the fields are set.
            callback.onRefresh();
        }
    }
}
