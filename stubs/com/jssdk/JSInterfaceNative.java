package com.jssdk;

import com.jssdk.listener.JSGetNetStatusListener;
import com.jssdk.listener.JSOpenImageBrowserListener;
import com.jssdk.listener.JSOpenAppLinkListener;
import com.jssdk.listener.JSShowVideoPlayerListener;
import com.tencent.smtt.sdk.WebView;

/**
 * Stand-in for the web pages' JS bridge (com.jssdk, absent from the tree): the bridge of one web view, whose centre
 * takes the page's listeners and calls the page's callbacks back.
 */
public class JSInterfaceNative {
    private final JsCenter center;

    public JSInterfaceNative(WebView webView, String name) {
        center = new JsCenter(webView);
    }

    public JsCenter getJsCenter() {
        return center;
    }

    public static class JsCenter {
        private final WebView webView;

        JsCenter(WebView webView) {
            this.webView = webView;
        }

        public void setJsGetNetStatusListener(JSGetNetStatusListener listener) {
        }

        public void setJsOpenImageBrowserListener(JSOpenImageBrowserListener listener) {
        }

        public void setJsOpenAppLinkListener(JSOpenAppLinkListener listener) {
        }

        public void setJsShowVideoPlayerListener(JSShowVideoPlayerListener listener) {
        }

        /** Calls the page's function method with the JSON argument. */
        public void callJS(String method, String json) {
            webView.loadUrl("javascript:" + method + "(" + json + ")");
        }
    }
}
