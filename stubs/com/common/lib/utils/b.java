package com.common.lib.utils;

import android.content.Context;

/**
 * Stands in for the common-lib screen unit helper (minified name {@code b}): dp to pixels.
 */
public class b {

    /** {@code dp} in pixels at the context's screen density, rounded. */
    public static int a(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
