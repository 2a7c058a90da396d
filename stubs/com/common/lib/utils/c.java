package com.common.lib.utils;

import android.content.Context;

/**
 * Stands in for the common-lib toast helper (minified name {@code c}); hands on to {@link f}.
 */
public class c {

    public static void a(Context context, String message) {
        f.a(context, message);
    }

    public static void a(Context context, int resId) {
        if (context != null) {
            f.a(context, context.getString(resId));
        }
    }
}
