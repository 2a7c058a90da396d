/*
 * Converts dp and sp to whole pixels and reads the screen width and height from the display
 * metrics. Each overload without a context uses the FrameApplication instance.
 */
package com.dravenix.base.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.frame.activity.FrameApplication;

/**
 * Screen size and unit conversions (dp and sp to whole pixels, rounded).
 */
public class MScreenUtils {

    public static int dp2px(float dp) {
        return dp2px(FrameApplication.getInstance(), dp);
    }

    /**
     * applyDimension multiplies dp by the density, then Math.round takes the nearest whole pixel;
     * for example, 1.5dp at density 2.75 gives 4.125, which rounds to 4.
     */
    public static int dp2px(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics(context)));
    }

    public static int sp2px(float sp) {
        return sp2px(FrameApplication.getInstance(), sp);
    }

    /**
     * sp also follows the user's font scale, so the result changes with the system font size
     * setting.
     */
    public static int sp2px(Context context, float sp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics(context)));
    }

    public static int getScreenWidth() {
        return getScreenWidth(FrameApplication.getInstance());
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight() {
        return getScreenHeight(FrameApplication.getInstance());
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    /**
     * Gives the same result as getScreenHeight(context).
     */
    public static int getScreenHight(Context context) {
        return getScreenHeight(context);
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
