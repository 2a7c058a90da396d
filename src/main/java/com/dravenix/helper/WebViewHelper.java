package com.dravenix.helper;

import com.dravenix.BuildConfig;

/** What the app's web views add to their user agent. */
public class WebViewHelper {

    /** The app's version after the user agent; type is the page kind (0 for app pages). */
    public static String getUserAgentSuffix(int type) {
        return " Version/" + BuildConfig.VERSION_NAME;
    }
}
