package com.common.lib.utils;

import android.content.Context;

/**
 * Stands in for the common-lib unit helper under its plain name; dp hands on to {@link b}.
 */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        return b.a(context, dp);
    }

    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
