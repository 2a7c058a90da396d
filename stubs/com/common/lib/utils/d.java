package com.common.lib.utils;

import android.util.Log;

/**
 * Stands in for the common-lib switchable logger (minified name {@code d}): a(tag, on) sets it up,
 * b(msg) logs debug, c(msg) / c(tag, msg) log info.
 */
public class d {
    private static String tag = "common";
    private static boolean enabled;

    public static void a(String logTag, boolean enable) {
        if (logTag != null) {
            tag = logTag;
        }
        enabled = enable;
    }

    public static void b(String msg) {
        if (enabled) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void c(String msg) {
        c(tag, msg);
    }

    public static void c(String logTag, String msg) {
        if (enabled) {
            Log.i(logTag, String.valueOf(msg));
        }
    }
}
