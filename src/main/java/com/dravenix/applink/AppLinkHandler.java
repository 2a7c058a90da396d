package com.dravenix.applink;

import android.content.Context;

/**
 * Opens an app link taken from a list item or a push; statData names the page it came from.
 */
public class AppLinkHandler {

    public static void handle(Context context, String appLink, String statData) {
        AppLinkRouter.navigate(context, appLink, statData);
    }

    public static void open(Context context, String appLink, String statData) {
        handle(context, appLink, statData);
    }
}
