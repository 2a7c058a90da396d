// Stand-in for the GrowingIO autotracker SDK (com.growingio.android.sdk, not served beyond the tree's partial copy): tracking is accepted and dropped.
package com.growingio.android.sdk.autotrack;

import android.content.Context;

import java.util.Map;

public class GrowingAutotracker {
    private static final GrowingAutotracker INSTANCE = new GrowingAutotracker();
    private String loginUserId;

    public static void startWithConfiguration(Context context, AutotrackConfiguration configuration) {
    }

    public static GrowingAutotracker get() {
        return INSTANCE;
    }

    public void trackCustomEvent(String eventName, Map<String, String> attributes) {
    }

    public void setLoginUserId(String userId) {
        this.loginUserId = userId;
    }

    public void cleanLoginUserId() {
        this.loginUserId = null;
    }
}
