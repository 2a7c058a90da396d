package com.common.lib.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Stands in for the common-lib toast helper (minified name {@code f}): a short toast.
 */
public class f {

    public static void a(Context context, String message) {
        if (context == null || message == null || message.isEmpty()) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
