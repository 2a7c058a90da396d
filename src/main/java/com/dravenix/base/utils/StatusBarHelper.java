package com.dravenix.base.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * Status bar modes of the Java pages: a light bar (dark icons) or a dark bar (light icons), handed
 * on to {@link app.display.StatusBarHelper}.
 */
public class StatusBarHelper {

    public static void setStatusBarLightMode(Activity activity) {
        app.display.StatusBarHelper.INSTANCE.setStatusBarMode(activity, true, false);
    }

    public static void setStatusBarDarkMode(Activity activity) {
        app.display.StatusBarHelper.INSTANCE.setStatusBarMode(activity, false, false);
    }

    /** Lets the page draw under the status bar, which takes the given color. */
    public static void translucent(Activity activity, int color) {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        activity.getWindow().setStatusBarColor(color == 0 ? Color.TRANSPARENT : color);
    }

    public static int getStatusbarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
