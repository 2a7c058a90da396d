package com.dravenix.applink;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import codec.UrlCodec;

/**
 * Opens an app link taken from a list item or a push; statData names the page it came from.
 */
public class AppLinkHandler {

    public static void handle(Context context, String appLink, String statData) {
        AppLinkRouter.navigate(context, appLink, statData);
    }

    /** The callback sees the link's page type and data first; when it handles the link nothing else opens. */
    public static void handle(Context context, String appLink, String statData, AppLinkCallback callback) {
        try {
            JSONObject link = new JSONObject(UrlCodec.decode(appLink));
            if (callback.intercept(link.optString("pageType"), link, statData)) {
                return;
            }
        } catch (JSONException e) {
            // Not a JSON link: the router decides.
        }
        handle(context, appLink, statData);
    }

    public static void open(Context context, String appLink, String statData) {
        handle(context, appLink, statData);
    }

    public static void handleAppLink(Context context, String appLink, String statData) {
        handle(context, appLink, statData);
    }
}
