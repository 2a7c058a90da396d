package com.dravenix.util;

import android.app.Activity;
import android.widget.TabHost;

/**
 * The main screen's tab bar: lets its tabs take taps or not (a disabled tab shows its normal icon).
 */
public class TabBarHelper {

    public static void setTabsEnabled(Activity activity, TabHost tabHost, boolean enabled) {
        tabHost.getTabWidget().setEnabled(enabled);
    }
}
