package com.dravenix.util;

import com.kotlin.android.retrofit.cookie.CookieManager;

/**
 * The signed-in session of the Java screens: the session cookie ("_mi_") the request layer keeps.
 */
public class AppSession {

    private static final AppSession INSTANCE = new AppSession();

    public static AppSession getInstance() {
        return INSTANCE;
    }

    /** The session cookie's value, empty when signed out. */
    public String getSessionData() {
        return CookieManager.Companion.getInstance().getMiValue();
    }
}
