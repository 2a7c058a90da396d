/*
 * Converts dp to pixels: at density 2.75, 10 dp gives 27.5 + 0.5 = 28.0, which is cast to 28.
 */
package com.dravenix.b2clocaoplayer.utils;

import android.content.Context;

/**
 * dp 换算成像素（按屏幕密度，四舍五入）
 */
public class DisplayUtils {

    public static int dip2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * Alias of dip2px.
     */
    public static int dp2px(Context context, float dp) {
        return dip2px(context, dp);
    }
}
