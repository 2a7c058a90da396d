package com.dravenix.base.utils;

import android.app.Activity;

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
}
