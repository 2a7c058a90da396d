package com.jssdk;

import android.content.Context;

import com.jssdk.listener.JSGetNetStatusListener;
import com.jssdk.listener.JSHandleGoBackListener;
import com.jssdk.listener.JSNavBarStatusListener;
import com.jssdk.listener.JSShowBirthdayLevelPopPageListener;
import com.jssdk.listener.JSShowShareListener;
import com.jssdk.listener.JSOpenImageBrowserListener;
import com.jssdk.listener.JSOpenAppLinkListener;
import com.jssdk.listener.JSShowVideoPlayerListener;
import com.tencent.smtt.sdk.WebView;

import java.util.function.Consumer;

/**
 * Stand-in for the web pages' JS bridge (com.jssdk, absent from the tree): the bridge of one web view, whose centre
 * takes the page's listeners and calls the page's callbacks back.
 */
public class JSInterfaceNative {
    private final JsCenter center;

    public JSInterfaceNative(WebView webView, String name) {
        center = new JsCenter(webView::loadUrl);
    }

    /** The bridge of a platform web view. */
    public JSInterfaceNative(Context context, android.webkit.WebView webView, String name) {
        center = new JsCenter(webView::loadUrl);
    }

    public JsCenter getJsCenter() {
        return center;
    }

    public static class JsCenter {
        private final Consumer<String> loader;

        JsCenter(Consumer<String> loader) {
            this.loader = loader;
        }

        public void setJsGetNetStatusListener(JSGetNetStatusListener listener) {
        }

        public void setJsOpenImageBrowserListener(JSOpenImageBrowserListener listener) {
        }

        public void setJsOpenAppLinkListener(JSOpenAppLinkListener listener) {
        }

        public void setJsShowVideoPlayerListener(JSShowVideoPlayerListener listener) {
        }

        public void setJsNavBarStatusListener(JSNavBarStatusListener listener) {
        }

        public void setJsShowBirthdayLevelPopPageListener(JSShowBirthdayLevelPopPageListener listener) {
        }

        public void setJsHandleGoBackListener(JSHandleGoBackListener listener) {
        }

        public void setJsShowShareListener(JSShowShareListener listener) {
        }

        /** Calls the page's function method with the JSON argument. */
        public void callJS(String method, String json) {
            loader.accept("javascript:" + method + "(" + json + ")");
        }
    }
}
