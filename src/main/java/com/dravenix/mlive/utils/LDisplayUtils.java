/*
 * Converts dp to pixels by screen density, rounding to the nearest pixel: 3 dp at density 1.5
 * gives 5 px.
 */
package com.dravenix.mlive.utils;

import android.content.Context;

/**
 * 屏幕尺寸换算
 */
public class LDisplayUtils {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
