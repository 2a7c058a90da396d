// Stand-in for the GrowingIO autotracker SDK (com.growingio.android.sdk, not served beyond the tree's partial copy): tracking is accepted and dropped.
// Every call is followed by the caller's own loadUrl, so this only observes.
package com.growingio.android.sdk.autotrack.inject;

import com.tencent.smtt.sdk.WebView;

public class X5WebViewInjector {
    public static void x5WebViewLoadUrl(WebView webView, String url) {
    }
}
