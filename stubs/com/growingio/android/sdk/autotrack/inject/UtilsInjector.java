// Stand-in for the GrowingIO autotracker SDK (com.growingio.android.sdk, not served beyond the tree's partial copy): tracking is accepted and dropped.
package com.growingio.android.sdk.autotrack.inject;

public class UtilsInjector {
    public static void log(String tag, String message) {
    }
}
