package com.dravenix.applink;

import android.content.Context;

import com.kotlin.android.app.router.ext.AppLinkExtKt;

/**
 * Opens an app link (hands on to the router's {@code openAppLink}); refer names the page it was
 * opened from.
 */
public class AppLinkRouter {

    public static void navigate(Context context, String appLink, String refer) {
        AppLinkExtKt.openAppLink(context, appLink);
    }
}
