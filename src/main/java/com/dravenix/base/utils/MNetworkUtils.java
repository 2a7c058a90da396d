/*
 * Reports whether the device has a network connection. A null context answers false without
 * calling the network check.
 */
package com.dravenix.base.utils;

import android.content.Context;

import app.util.NetworkUtils;

/**
 * Network state of the device.
 */
public class MNetworkUtils {

    public static boolean isNetConnected(Context context) {
        return context != null && NetworkUtils.isNetworkConnected(context);
    }
}
