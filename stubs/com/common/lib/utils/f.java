package com.common.lib.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Stands in for the common-lib toast helper (minified name {@code f}): a short toast ({@code a}) or a
 * long one ({@code b}), from text or a string id.
 */
public class f {

    public static void a(Context context, String message) {
        if (context == null || message == null || message.isEmpty()) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void a(Context context, int resId) {
        if (context != null) {
            a(context, context.getString(resId));
        }
    }

    public static void b(Context context, int resId) {
        if (context != null) {
            Toast.makeText(context.getApplicationContext(), resId, Toast.LENGTH_LONG).show();
        }
    }
}
