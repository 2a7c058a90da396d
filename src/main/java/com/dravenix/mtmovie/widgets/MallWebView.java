/*
 * Hosts the mall's web pages in a WebView and bridges them to native code. load installs the
 * navigation and error clients, syncs login cookies and opens the URL, and init enables scripting,
 * storage and caching and registers the "mtimeMall" object. Native code drives the page by running
 * javascript: URLs through loadJS. Pages call back through that object to open native screens,
 * record statistics, cache localStorage values in a static table and return script results through
 * the static jsReturnValue, which doJsCallBack polls from a worker thread. Navigation and load
 * events reach the host through MallWebViewListener.
 */
package com.dravenix.mtmovie.widgets;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewConfiguration;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.dravenix.common.utils.LogWriter;
import com.dravenix.mtmovie.mall.MallOrderPaySuccessActivity;
import com.dravenix.mtmovie.mall.ProductViewActivity;
import com.dravenix.mtmovie.widgets.JsApi.JsApiBridge;
import com.dravenix.util.AccountBindUtil;
import com.dravenix.util.AccountCache;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.MallLoginHelper;
import com.dravenix.util.MallUrlHelper;
import com.dravenix.util.StatHelper;
import com.dravenix.util.ShareHelper;
import com.dravenix.util.ToolsUtils;
import com.dravenix.util.VoidCallback;
import com.dravenix.util.WebPageLauncher;

import java.util.Hashtable;

@SuppressLint("SetJavaScriptEnabled")
public class MallWebView extends WebView {
    /**
     * Read only in init, so a new value affects only views constructed afterwards.
     */
    public static int REDUCE_HEIGHT = 0;
    private MallUrlHelper.MallUrlType urlType;
    private MallWebViewListener listener;
    private boolean isOpenView = true;
    private boolean isAutoOpenActivity = true;
    /**
     * Volatile because the JavaScript bridge thread writes it and the polling thread in
     * doJsCallBack reads it.
     */
    public static volatile String jsReturnValue = "";

    /**
     * Static, so every MallWebView shares one cache. It is filled only by the page's
     * setLocalStorage callback and read by getLocalStorage.
     */
    private static Hashtable<String, String> localStorageCaches = new Hashtable<>();

    private static final String JS_SHOW_FILTER = "window.showFilterDrawer()";
    private static final String JS_CANCEL_FILTER = "window.cancelFilterDrawer()";
    private static final String JS_CART_EDIT = "window.editCarts(\"edit\");";
    private static final String JS_CART_COMPLETE = "window.editCarts(\"complete\");";
    private static final String JS_SAVE_ADDRESS = "saveAddress();";
    private static final String JS_DETECTION_ALLSTATE = "detectionAndroidApp.allState()";
    private static final String JS_DETECTION_CLOSEALL = "detectionAndroidApp.closeAll()";
    private BaseActivity baseActivity;

    public enum JS_TYPE {
        SHOW_FILTER, CANCEL_FILTER, CART_EDIT, CART_COMPLETE, ADD_ADDRESS, SAVE_ADDRESS, MANAGE_ADDRESS,
        DETECTION_ALLSTATE, DETECTION_CLOSEALL
    }

    /**
     * The context must be a BaseActivity, because the cast below throws otherwise.
     */
    public MallWebView(Context context) {
        super(context);
        baseActivity = (BaseActivity) context;
        init();
    }

    private static final long ZOOM_CONTROLS_TIMEOUT = ViewConfiguration.getZoomControlsTimeout();
    public MallWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        baseActivity = (BaseActivity) context;
        init();
    }

    public void setIsOpenView(Boolean isOpen) {
        this.isOpenView = isOpen;
    }

    public void setListener(MallWebViewListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces both clients on every call and stores the given activity for navigation and bridge
     * calls.
     */
    public void load(BaseActivity baseActivity, String url) {
        this.baseActivity=baseActivity;
        this.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, android.webkit.JsResult result) {
                // Confirming at once closes every alert and confirm without showing a dialog, and
                // confirm() always reports OK to the page.
                result.confirm();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, android.webkit.JsResult result) {
                result.confirm();
                return true;
            }
        });
        this.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String stringUrl) {
                LogWriter.e("checkmall", "shouldOverrideUrlLoading finished:" + stringUrl);
                // Returning true stops the WebView from loading the URL, so invalid URLs go
                // nowhere. Feature links go to the jump helper and other hosts open a separate web
                // page. Only same-host links fall through to super, which lets this view load
                // them.
                boolean b = true;
                if (ToolsUtils.isValidUrl(stringUrl)) {
                    urlType = MallUrlHelper.getUrlType(stringUrl);
                    if (urlType == MallUrlHelper.MallUrlType.FEATURE) {
                        MallAdvJumpHelper jumpHelper = new MallAdvJumpHelper(baseActivity);
                        jumpHelper.JumpAdv(stringUrl);
                    } else if (!ShareHelper.isSameHost(stringUrl, view))
                        WebPageLauncher.startWebView(baseActivity, stringUrl, true, false);
                    else
                        b = super.shouldOverrideUrlLoading(view, stringUrl);
                }
                return b;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // Returning null lets the WebView fetch the resource itself, the same as the super
                // call on the valid path.
                if (view==null || TextUtils.isEmpty(url) || !ToolsUtils.isValidUrl(url))
                    return null;
                return super.shouldInterceptRequest(view, url);
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // The SDK check repeats the annotation at run time. A null request, URL or view,
                // or an invalid URL, also falls back to a normal fetch.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP || view == null || request == null|| request.getUrl() == null || !ToolsUtils.isValidUrl(request.getUrl().toString())) {
                    return null;
                }

                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                LogWriter.e("checkmall", "page onPageStarted:" + url);
                if (listener != null)
                    listener.onEvent(MallUrlHelper.MallUrlType.TOOGGLE_PAGE, url);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                LogWriter.e("checkmall", "page finished:" + url);
                if (listener != null)
                    listener.onEvent(MallUrlHelper.MallUrlType.PAGE_LOAD_FINISHED, url);
                super.onPageFinished(view, url);
            }

            @Override
            @SuppressLint("NewApi")
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops the load, so a page with any certificate error is never shown.
                handler.cancel();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                                        String failingUrl) {
                if (listener != null)
                    listener.onEvent(MallUrlHelper.MallUrlType.LOADING_ERROR, null);
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
        // Cookies are synced before loadUrl, so the first request already carries the login
        // session.
        FrameApplication ft = FrameApplication.getInstance();
        if (ft.isLogin) {
            String cookies = HttpRequestUtil.getCookies();
            LogWriter.e("checkSet", "url:" + url);
            AccountCache.syncCookies(this, url, cookies);
        }
        loadUrl(url);
    }

    public void loadJS(String script) {
        // A javascript: URL runs the script in the current page instead of navigating. Any
        // exception from loadUrl is swallowed.
        String javascript = String.format("javascript:%s", script);
        LogWriter.i("checkmall", javascript);
        try
        {
            loadUrl(javascript);
        }
        catch (Exception ex) {}
    }

    /**
     * ADD_ADDRESS and MANAGE_ADDRESS fall to default, and no script runs for them. Only
     * DETECTION_ALLSTATE sends its value back to native code.
     */
    public void loadJS(JS_TYPE type) {
        switch (type) {
            case CANCEL_FILTER:
                loadJS(JS_CANCEL_FILTER);
                break;
            case SHOW_FILTER:
                loadJS(JS_SHOW_FILTER);
                break;
            case CART_EDIT:
                loadJS(JS_CART_EDIT);
                break;
            case CART_COMPLETE:
                loadJS(JS_CART_COMPLETE);
                break;
            case SAVE_ADDRESS:
                loadJS(JS_SAVE_ADDRESS);
                break;
            case DETECTION_CLOSEALL:
                loadJS(JS_DETECTION_CLOSEALL);
                break;
            case DETECTION_ALLSTATE:
                loadJsAndFuncResult(JS_DETECTION_ALLSTATE);
                break;
            default:
                break;
        }

    }

    // escapes a value for use inside a single-quoted JS string literal
    private static String escapeJs(String text) {
        if (text == null)
            return null;
        // Backslashes are doubled first, so the escapes added after them are not doubled again.
        // For example it's becomes it\'s.
        return text.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * Writes into the page's own localStorage. The native cache is not touched.
     */
    public void setLocalStorage(String key,String value){
        StringBuilder stringBuilder = new StringBuilder();
        String set = String.format("window.localStorage.setItem('%s', '%s');", escapeJs(key), escapeJs(value));
        stringBuilder.append(set);
        String result = stringBuilder.toString();
        loadJS(result);
        LogWriter.i("checkmall", "setLocalStorage:" + result);
    }

    /**
     * Asynchronous. The script reads the key and passes its value to the bridge's setLocalStorage,
     * so getLocalStorage sees the value only after the script has run and only if it was
     * non-empty.
     */
    public void loadLocalStorage(String key) {
        StringBuilder stringBuilder = new StringBuilder();
        String get=String.format("var  cacheValue= window.localStorage.getItem('%s');", escapeJs(key));
        stringBuilder.append(get);//js  body
        String set=String.format("window.mtimeMall.setLocalStorage('%s',cacheValue);", escapeJs(key));
        stringBuilder.append(set);//调用android 方法
        String result = stringBuilder.toString();
        loadJS(result);
        LogWriter.i("checkmall", "loadLocalStorage:" + result);

    }

    /**
     * Builds " var result= <fun>; window.mtimeMall.getJsFuncResult(result)", so the expression's
     * value lands in jsReturnValue.
     */
    public void loadJsAndFuncResult(String fun){
        StringBuilder stringBuilder = new StringBuilder();
        String getFun=String.format(" var result= %s; ", fun);
        stringBuilder.append(getFun);
        String get=String.format("window.mtimeMall.getJsFuncResult(result)");
        stringBuilder.append(get);
        String result = stringBuilder.toString();
        loadJS(result);
    }


    /**
     * Returns "" for a key that was never cached, which also covers values the page held as empty
     * or missing.
     */
    public String getLocalStorage(String key){
        if(!localStorageCaches.containsKey(key)){
            LogWriter.i("getLocalStorage", "getLocalStorage: key=" + key+ "value =null");
            return "";
        }else{
            LogWriter.i("getLocalStorage", "getLocalStorage: key=" + key+ " value ="+localStorageCaches.get(key));
            return localStorageCaches.get(key);
        }
    }
    public void setAutoOpenActivity(boolean isAutoOpenActivity) {
        this.isAutoOpenActivity = isAutoOpenActivity;
    }

    @SuppressLint({"SdCardPath", "NewApi"})
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void init() {
        // The cache is cleared at most once per raised flag. Resetting it makes later views keep
        // their cache.
        if (AccountCache.needClearCache) {
            clearCache(true);
            clearFormData();
        }
        AccountCache.needClearCache = false;
        AccountBindUtil.setReducedHeight(this, REDUCE_HEIGHT);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDatabaseEnabled(true);
        getSettings().setDomStorageEnabled(true);
        //缓存
        getSettings().setAppCacheEnabled(true);
        getSettings().setAppCachePath(Environment.getExternalStorageDirectory().getPath() + "/mTime/webviewcache/");
        /* 支持file协议*/
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
            getSettings().setAllowContentAccess(true);
        }
        getSettings().setAllowFileAccess(true);
        getSettings().setSaveFormData(true);
        /*使用缓存*/
        getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        setInitialScale(100);
        // The name must match the window.mtimeMall calls in the scripts built above.
        addJavascriptInterface(new AndroidMallJSInterface(),"mtimeMall");
    }

    /**
     * Its methods run on the WebView's JavaScript thread, not the UI thread.
     */
    private class AndroidMallJSInterface
    {

        @JavascriptInterface
        public String callHandler(String name) {
            LogWriter.e("checkJSInterface", "exec type:" + name);
            return JsApiBridge.callHandler(baseActivity, name, null);
        }

        @JavascriptInterface
        public String callHandler(String name, String json) {
            LogWriter.e("checkJSInterface", "exec type:" + name + ", params:" + json);
            return JsApiBridge.callHandler(baseActivity, name, json);
        }

        @JavascriptInterface
        public boolean jumpPage(String url) {
            LogWriter.e("checkJSInterface", "jump   url:" + url);
            // A link with this prefix closes the current screen and broadcasts a refresh request
            // instead of navigating.
            if (url.startsWith("gotoliveinfo")) {
                baseActivity.finish();
                baseActivity.sendBroadcast(new Intent("com.dravenix.update_live_activity"));
                return true;
            }
            // Stored in the shared urlType field, which shouldOverrideUrlLoading also writes.
            urlType = MallUrlHelper.getUrlType(url);
            if (urlType == MallUrlHelper.MallUrlType.ADD_CART) {
                String params[] = url.split("/");
                // The goods id is the last path segment up to the first underscore, for example
                // .../123_2 gives 123.
                String goodsId = params[params.length - 1].split("_")[0];
                StatHelper.recordSkuPath(goodsId, baseActivity.getIntent().getStringExtra("sku_rf_pt_path"));
            } else if (urlType == MallUrlHelper.MallUrlType.ORDER_CONFIRM) {
                String params[] = url.split("/");
                String goodsId = params[params.length - 1];
                // Keeps the text before "|", for example 123|2 gives 123.
                goodsId = goodsId.substring(0, goodsId.indexOf("|"));
                StatHelper.recordSkuPath(goodsId, baseActivity.getIntent().getStringExtra("sku_rf_pt_path"));
            } else if (baseActivity instanceof ProductViewActivity
                    && urlType == MallUrlHelper.MallUrlType.PRODUCT_VIEW) {
                // The timestamp serves as the page-view id. Storing the prefix and id on the
                // activity makes the next page's statistics name this page as its source.
                String pageViewId = String.valueOf(System.currentTimeMillis());
                StatHelper.recordPageView(pageViewId, "app_productDetail", url, "app_productDetail", "", "app_productDetail_re_related", "");
                baseActivity.rfPtPathPrefix = "app_productDetail_re_related";
                baseActivity.rfPtPathExtra = "";
                baseActivity.pageViewId = pageViewId;
            } else if (baseActivity instanceof MallOrderPaySuccessActivity
                    && urlType == MallUrlHelper.MallUrlType.PRODUCT_VIEW) {
                String pageViewId = String.valueOf(System.currentTimeMillis());
                StatHelper.recordPageView(pageViewId, "app_productDetail", url, "app_mallPaySuccess", "", "app_mallPaySuccess_re_product", "");
                baseActivity.rfPtPathPrefix = "app_mallPaySuccess_re_product";
                baseActivity.rfPtPathExtra = "";
                baseActivity.pageViewId = pageViewId;
            }
          LogWriter.e("checkUrlType", urlType.toString());
            if (listener != null)
                listener.onEvent(urlType, url);

            // Notice-type URLs are only reported to the listener and never open a page. A general
            // link is also not opened while isOpenView is false, and nothing opens while
            // isAutoOpenActivity is false.
            if (MallUrlHelper.isNotice(urlType)) {
                LogWriter.e("checkJSInterface", "urlType:" + urlType.toString() +" isNotice   url:" + url);
                return false;
            }

            if (!isOpenView && urlType == MallUrlHelper.MallUrlType.GENERAL)
                return false;

            if (!isAutoOpenActivity)
                return false;

            return MallLoginHelper.openPage(baseActivity, urlType, url);
        }
        @JavascriptInterface
        public void setLocalStorage(String key,String value){
            LogWriter.e("checkmall", "set  key:" + key+" value:"+value);
            // Empty or null values are never cached, so an earlier entry for the key stays in
            // place.
            if(!TextUtils.isEmpty(value)){
                localStorageCaches.put(key,value);
            }
        }

        @JavascriptInterface
        public void getJsFuncResult(String result){
            LogWriter.e("checkmall", "getJsFuncResult:" + result);
           // Overwrites the shared slot, so when several calls overlap, the last result wins.
           jsReturnValue =result;

        }


    }

    public interface MallWebViewListener {
        void onEvent(MallUrlHelper.MallUrlType type, Object args);
    }

    /**
     * Clearing the slot first means a leftover result cannot count as this call's answer. The
     * callbacks run on the worker thread, not the UI thread.
     */
    public void doJsCallBack(MallWebView.JS_TYPE js_type, final VoidCallback success, final VoidCallback fail) {
        jsReturnValue = null;
        loadJS(js_type);
        Runnable runnable = new Runnable() {
            public void run() {
                boolean isUpdate = false;
                // Ten checks about 100 ms apart give the page roughly one second to answer.
                int count = 10;
                while(count > 0) {
                    String value = MallWebView.jsReturnValue;
                    if(!TextUtils.isEmpty(value))
                        isUpdate = true;

                    if(isUpdate) {
                        // Any non-empty value other than "true" (in any case) counts as failure.
                        if(value.equalsIgnoreCase("true")) {
                            success.invoke();
                        } else {
                            fail.invoke();
                        }

                        return;
                    }

                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    --count;

                    LogWriter.d("checkoverflow", "return value:" + MallWebView.jsReturnValue);
                }

                // Reached only when the loop runs out, because a received value returns early. The
                // timeout then counts as failure.
                if(count == 0) {
                    fail.invoke();
                }
            }
        };

        new Thread(runnable).start();
    }

    private VoidCallback scrollChangedAction;

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The action runs before super on each scroll change.
        if(scrollChangedAction != null)  {
            scrollChangedAction.invoke();
        }

        super.onScrollChanged(l, t, oldl, oldt);
    }

    public void setScrollChangedAction(VoidCallback scrollChangedAction) {
        this.scrollChangedAction = scrollChangedAction;
    }

    @Override
    public void destroy() {
        //延迟一段时间，等待zoom消失，防止精确度不够，稍微提高
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Until the delayed call runs, this view keeps its native resources,
                // ZOOM_CONTROLS_TIMEOUT plus 1000 ms after destroy() is called.
                MallWebView.super.destroy();
            }
        }, ZOOM_CONTROLS_TIMEOUT + 1000);
    }
}
