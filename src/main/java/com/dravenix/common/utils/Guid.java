package com.dravenix.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.frame.activity.FrameApplication;

import java.util.UUID;

/**
 * The install's client id (sent as the MX-CID header): made once, then kept in the preferences.
 */
public class Guid {

    private static final String PREFS = "guid";
    private static final String KEY = "cid";
    private static String cid;

    public static synchronized String get() {
        if (cid == null) {
            SharedPreferences prefs = FrameApplication.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            cid = prefs.getString(KEY, null);
            if (cid == null) {
                cid = UUID.randomUUID().toString();
                prefs.edit().putString(KEY, cid).apply();
            }
        }
        return cid;
    }
}
