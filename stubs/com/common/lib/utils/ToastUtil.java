package com.common.lib.utils;

import android.content.Context;

/**
 * Stands in for the common-lib toast helper under its plain name; hands on to {@link f}.
 */
public class ToastUtil {

    public static void show(Context context, String message) {
        f.a(context, message);
    }

    public static void show(Context context, int resId) {
        c.a(context, resId);
    }

    public static void showShortToast(Context context, String message) {
        f.a(context, message);
    }
}
