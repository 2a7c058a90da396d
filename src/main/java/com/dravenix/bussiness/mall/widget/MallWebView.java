/*
 * A WebView for shop pages that routes page navigation and JavaScript callbacks back into the app.
 * init turns on scripting and storage and registers JsBridge under the name mtimeMall. load then
 * installs the clients that report page start, finish and errors to the UrlListener and decide
 * which links stay in the view. Native code calls page functions by loading javascript: URLs
 * through loadJS. The page answers through the bridge, which writes shared static state that
 * doJsCallBack polls and getLocalStorage reads.
 */
package com.dravenix.bussiness.mall.widget;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dravenix.bussiness.mall.helper.CartWebHelper;
import com.dravenix.bussiness.mall.widget.command.MallCommandDispatcher;
import com.dravenix.common.utils.LogWriter;
import com.dravenix.web.MallWebConfig;
import com.dravenix.web.WebViewHelper;
import com.dravenix.frame.BaseActivity;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.mtmovie.widgets.MallAdvJumpHelper;
import com.dravenix.util.ActionCallback;
import com.dravenix.util.MallUrlHelper;
import com.dravenix.util.Navigator;
import com.dravenix.util.ShareHelper;
import com.dravenix.util.ToolsUtils;
import com.dravenix.util.WebPageLauncher;

import java.util.Hashtable;

@SuppressLint("SetJavaScriptEnabled")
public class MallWebView extends WebView {

    private BaseActivity baseActivity;
    /**
     * Scripts run by loadJS(JS_TYPE); the detection state script is wrapped so its result comes
     * back through the bridge.
     */
    private static final String JS_SHOW_FILTER = "window.showFilterDrawer()";
    private static final String JS_CANCEL_FILTER = "window.cancelFilterDrawer()";
    private static final String JS_CART_EDIT = "window.editCarts(\"edit\");";
    private static final String JS_CART_COMPLETE = "window.editCarts(\"complete\");";
    private static final String JS_SAVE_ADDRESS = "saveAddress();";
    private static final String JS_DETECTION_ALLSTATE = "detectionAndroidApp.allState()";
    private static final String JS_DETECTION_CLOSEALL = "detectionAndroidApp.closeAll()";

    public static enum JS_TYPE {
        SHOW_FILTER, CANCEL_FILTER, CART_EDIT, CART_COMPLETE, ADD_ADDRESS, SAVE_ADDRESS, MANAGE_ADDRESS, DETECTION_ALLSTATE, DETECTION_CLOSEALL
    }

    /**
     * When false, jumpPage declines GENERAL links instead of handing them to CartWebHelper.
     */
    private boolean isOpenView = true;
    private UrlListener listener;

    /**
     * Passed to WebViewHelper.initWebView as each instance initialises, so changing it affects
     * only views built afterwards.
     */
    public static int REDUCE_HEIGHT = 0;
    private MallUrlHelper.MallUrlType urlType;
    /**
     * Written on the bridge thread and read on the polling thread of doJsCallBack, hence volatile;
     * it is static, so every instance shares it.
     */
    public static volatile String jsReturnValue = "";
    private ActionCallback scrollChangedAction;
    /**
     * When false, jumpPage still notifies the listener but returns false without opening anything.
     */
    private boolean isAutoOpenActivity = true;
    /**
     * Static synchronized table shared by all instances, filled only from the page through
     * JsBridge.setLocalStorage.
     */
    private static Hashtable<String, String> localStorageCaches = new Hashtable<String, String>();

    public interface UrlListener {
        void onUrlEvent(MallUrlHelper.MallUrlType type, Object value);
    }

    public MallWebView(Context context) {
        super(context);
        // Needs an activity context: any other Context throws ClassCastException here.
        baseActivity = (BaseActivity) context;
        init();
    }

    public MallWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        baseActivity = (BaseActivity) context;
        init();
    }

    @SuppressLint({"SdCardPath", "NewApi"})
    @TargetApi(value = Build.VERSION_CODES.LOLLIPOP)
    private void init() {
        // The first view created after the static flag is set consumes it, so later views keep
        // their cache.
        if (MallWebConfig.needClearCache) {
            clearCache(true);
            clearFormData();
        }
        MallWebConfig.needClearCache = false;
        WebViewHelper.initWebView(this, REDUCE_HEIGHT);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDatabaseEnabled(true);
        getSettings().setDomStorageEnabled(true);
        getSettings().setAppCacheEnabled(true);
        getSettings().setAppCachePath(Environment.getExternalStorageDirectory().getPath() + "/mTime/webviewcache/");
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
            getSettings().setAllowContentAccess(true);
        }
        getSettings().setAllowFileAccess(true);
        getSettings().setSaveFormData(true);
        // A cached copy is used whenever one exists, even if stale; the network is used only when
        // nothing is cached.
        getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        setInitialScale(100);
        // JavaScript reaches JsBridge as window.mtimeMall, the name the scripts built below call
        // into.
        addJavascriptInterface(new JsBridge(), "mtimeMall");
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    public void doJsCallBack(final JS_TYPE js_type, final ActionCallback successCallback, final ActionCallback failureCallback) {
        // Cleared before the script runs so that an answer left by an earlier call is not taken as
        // this one's.
        jsReturnValue = null;
        loadJS(js_type);
        Runnable runnable = new Runnable() {

            @Override
            public void run() {
                // Ten checks 100 ms apart give the page roughly one second to answer.
                int count = 10;
                while (count > 0) {
                    String value = jsReturnValue;
                    if (!TextUtils.isEmpty(value)) {
                        // 存在返回值
                        if (value.equalsIgnoreCase("true")) {
                            // Both callbacks run on this background thread, not the UI thread, so
                            // they must post any view work themselves.
                            successCallback.run();
                        } else {
                            failureCallback.run();
                        }
                        break;
                    } else {
                        LogWriter.d("checkoverflow", "return value:" + jsReturnValue);
                    }
                    // the page answers through the bridge later: each check waits a tenth of a second
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    count--;
                }
                // A reply breaks the loop with count still above zero, so failure runs at most
                // once: after ten empty checks, or once for a reply other than true.
                if (count == 0) {
                    failureCallback.run();
                }
            }
        };
        new Thread(runnable).start();
    }

    public String getLocalStorage(String keyString) {
        // Returns an empty string rather than null for an unknown key. The cache holds only what
        // the page has sent back, so loadLocalStorage must complete through the bridge before the
        // value is readable here.
        if (!localStorageCaches.containsKey(keyString)) {
            LogWriter.i("getLocalStorage", "getLocalStorage: key=" + keyString + "value =null");
            return "";
        }
        LogWriter.i("getLocalStorage", "getLocalStorage: key=" + keyString + " value =" + localStorageCaches.get(keyString));
        return localStorageCaches.get(keyString);
    }

    /**
     * Each call replaces both clients, reloads, and sets the activity later used for navigation.
     */
    public void load(BaseActivity activity, String url) {
        baseActivity = activity;
        setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // Alerts and confirms are answered as confirmed without showing any dialog, so a
                // confirm in the page always yields true.
                result.confirm();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                result.confirm();
                return true;
            }
        });
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                LogWriter.e("checkmall", "page finished:" + url);
                if (listener != null) {
                    listener.onUrlEvent(MallUrlHelper.MallUrlType.PAGE_LOAD_FINISHED, url);
                }
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                LogWriter.e("checkmall", "page onPageStarted:" + url);
                if (listener != null) {
                    listener.onUrlEvent(MallUrlHelper.MallUrlType.TOOGGLE_PAGE, url);
                }
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (listener != null) {
                    listener.onUrlEvent(MallUrlHelper.MallUrlType.LOADING_ERROR, null);
                }
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @SuppressLint("NewApi")
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error stops the load without a prompt.
                handler.cancel();
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // Returning null lets the WebView load the request itself, as the default does.
                if (view == null || TextUtils.isEmpty(url) || !ToolsUtils.isValidUrl(url)) {
                    return null;
                }
                return super.shouldInterceptRequest(view, url);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogWriter.e("checkmall", "shouldOverrideUrlLoading finished:" + url);
                if (!ToolsUtils.isValidUrl(url)) {
                    // Returning true stops the WebView from loading a URL that fails isValidUrl.
                    return true;
                }
                urlType = MallUrlHelper.getUrlType(url);
                // only a page on the host of the page shown loads in place, under the mtimeMall bridge;
                // a link to another site opens in the system browser
                boolean sameHost = ShareHelper.isSameHost(url, view);
                if (urlType == MallUrlHelper.MallUrlType.FEATURE) {
                    new MallAdvJumpHelper(baseActivity).JumpAdv(url, "");
                    return true;
                } else if (url.contains("/my/membercenter/")) {
                    Navigator.openMemberCenter(baseActivity, "");
                } else if (!sameHost) {
                    WebPageLauncher.startWebView(baseActivity, url, true, false);
                }
                // True blocks loading here; for the same host the default result, false, lets the
                // view load the page.
                return !sameHost || super.shouldOverrideUrlLoading(view, url);
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return null;
                // Same rule as the String overload, applied to the request's URL.
                if (view == null || request == null || request.getUrl() == null || !ToolsUtils.isValidUrl(request.getUrl().toString())) {
                    return null;
                }
                return super.shouldInterceptRequest(view, request);
            }
        });
        MallWebConfig.applyConfig(this, url, StatisticManager.getInstance().getPageParams());
        loadUrl(url);
    }

    public void loadJS(String js) {
        // The javascript: prefix makes loadUrl run the text in the current page instead of
        // navigating; any exception from loadUrl is swallowed.
        String mallJs = String.format("javascript:%s", js);
        LogWriter.i("checkmall", mallJs);
        try {
            loadUrl(mallJs);
        } catch (Exception e) {
        }

    }

    /**
     * 加载js中具有返回值的方法,如果有则返回， 需要在JsBridge中增加方法处理
     *
     * @param jsFunction 返回值方法
     */
    public void loadJsAndFuncResult(String jsFunction) {
        StringBuilder sb = new StringBuilder();
        // For DETECTION_ALLSTATE this builds " var result= detectionAndroidApp.allState();
        // window.mtimeMall.getJsFuncResult(result)", which hands the value to
        // JsBridge.getJsFuncResult.
        sb.append(String.format(" var result= %s; ", jsFunction));
        sb.append(String.format("window.mtimeMall.getJsFuncResult(result)"));
        loadJS(sb.toString());
    }

    /**
     * 同步本地存储到对象缓存中
     */
    public void loadLocalStorage(String keyString) {
        // Escaped because the key is placed inside single quotes in the script.
        String key = escapeJsString(keyString);
        StringBuilder sb = new StringBuilder();
        sb.append(String.format("var  cacheValue= window.localStorage.getItem('%s');", key));
        // The value arrives later through JsBridge.setLocalStorage, which drops null or empty
        // values, so an item missing from the page leaves any older cached value in place.
        sb.append(String.format("window.mtimeMall.setLocalStorage('%s',cacheValue);", key));
        loadJS(sb.toString());
        LogWriter.i("checkmall", "loadLocalStorage:" + sb.toString());
    }

    // Escapes a value for use inside a single-quoted JavaScript string literal
    private static String escapeJsString(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes go first so the later escapes are not doubled: it's becomes it\'s, and a\b
        // becomes a\\b.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Runs on every scroll step, before the base class handles it.
        if (scrollChangedAction != null) {
            scrollChangedAction.run();
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public void setAutoOpenActivity(boolean isAutoOpenActivity) {
        this.isAutoOpenActivity = isAutoOpenActivity;
    }

    public void setIsOpenView(Boolean isOpen) {
        isOpenView = isOpen;
    }

    public void setListener(UrlListener listener) {
        this.listener = listener;
    }

    public void setLocalStorage(String keyString, String valueString) {
        StringBuilder sb = new StringBuilder();
        // A null key or value becomes the text null in the script, because String.format prints
        // null that way.
        sb.append(String.format("window.localStorage.setItem('%s', '%s');", escapeJsString(keyString), escapeJsString(valueString)));
        loadJS(sb.toString());
        LogWriter.i("checkmall", "setLocalStorage:" + sb.toString());
    }

    public void setScrollChangedAction(ActionCallback saction) {
        scrollChangedAction = saction;
    }

    public void loadJS(JS_TYPE js_type) {
        String jsString = null;
        switch (js_type) {
            case SHOW_FILTER:
                jsString = JS_SHOW_FILTER;
                break;

            case CANCEL_FILTER:
                jsString = JS_CANCEL_FILTER;
                break;

            case CART_COMPLETE:
                jsString = JS_CART_COMPLETE;
                break;

            case CART_EDIT:
                jsString = JS_CART_EDIT;
                break;

            case SAVE_ADDRESS:
                jsString = JS_SAVE_ADDRESS;
                break;
            case DETECTION_CLOSEALL:
                jsString = JS_DETECTION_CLOSEALL;
                break;
            case DETECTION_ALLSTATE:
                // jsString stays null here, so the unwrapped script is not run a second time
                // below.
                loadJsAndFuncResult(JS_DETECTION_ALLSTATE);
                break;
        }
        // Types without a case, such as ADD_ADDRESS and MANAGE_ADDRESS, leave jsString null, and
        // nothing is loaded.
        if (!TextUtils.isEmpty(jsString)) {
            loadJS(jsString);
        }
    }

    private class JsBridge {

        /**
         * Page JavaScript calls these methods on a WebView thread, not the UI thread.
         */
        @JavascriptInterface
        public boolean jumpPage(String url) {
            LogWriter.e("checkJSInterface", "jump   url:" + url);
            // A gotoliveinfo link closes the hosting activity and broadcasts an update instead of
            // navigating.
            if (url.startsWith("gotoliveinfo")) {
                baseActivity.finish();
                baseActivity.sendBroadcast(new Intent("com.dravenix.update_live_activity"));
                return true;
            }
            urlType = MallUrlHelper.getUrlType(url);
            LogWriter.e("checkUrlType", urlType.toString());
            // The listener hears of every link except gotoliveinfo, even those declined below.
            if (listener != null) {
                listener.onUrlEvent(urlType, url);
            }
            // Returns false for notice types, for GENERAL links while isOpenView is false, and
            // whenever isAutoOpenActivity is false; otherwise CartWebHelper decides.
            if (MallUrlHelper.isNoticeType(urlType)) {
                LogWriter.e("checkJSInterface", "urlType:" + urlType.toString() + " isNotice" + "   url:" + url);
                return false;
            } else if (!isOpenView && urlType == MallUrlHelper.MallUrlType.GENERAL) {
                return false;
            } else if (!isAutoOpenActivity) {
                return false;
            }
            return CartWebHelper.handleUrl(baseActivity, urlType, url);
        }

        @JavascriptInterface
        public void setLocalStorage(String key, String value) {
            LogWriter.e("checkmall", "set  key:" + key + " value:" + value);
            // Null or empty values are ignored, so they never replace an existing entry.
            if (TextUtils.isEmpty(value)) {
                return;
            }
            localStorageCaches.put(key, value);
        }

        @JavascriptInterface
        public void getJsFuncResult(String result) {
            LogWriter.e("checkmall", "getJsFuncResult:" + result);
            // Read by the poll in doJsCallBack, where an answer of true in any letter case counts
            // as success.
            MallWebView.jsReturnValue = result;
        }

        @JavascriptInterface
        public String callHandler(String handlerName) {
            LogWriter.e("checkJSInterface", "exec type:" + handlerName);
            // Both overloads go to MallCommandDispatcher; this one passes no business parameter.
            return MallCommandDispatcher.dispatch(baseActivity, handlerName, null);
        }

        @JavascriptInterface
        public String callHandler(String handlerName, String businessParam) {
            LogWriter.e("checkJSInterface", "exec type:" + handlerName + ", businessParam:" + businessParam);
            return MallCommandDispatcher.dispatch(baseActivity, handlerName, businessParam);
        }
    }

}
