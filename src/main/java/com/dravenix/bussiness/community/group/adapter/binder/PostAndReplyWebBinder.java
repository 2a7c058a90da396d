/*
 * Abstract list binder that renders each item as HTML inside a Tencent X5 WebView; a subclass only
 * supplies buildHtml. onCreateViewHolder builds a FrameLayout row holding a tagged web view, then
 * attaches a JavaScript bridge, applies settings and installs the chrome and page clients.
 * onBindViewHolder finds that web view by its tag and loads the generated HTML against the app's
 * asset folder. Script calls through the bridge come back here: network status requests are
 * answered to the page, and image-browser requests go to the listener passed in. The context,
 * webView and jsInterface fields are overwritten on every row creation, so they always point to
 * the most recently created row.
 */
package com.dravenix.bussiness.community.group.adapter.binder;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jssdk.JSInterfaceNative;
import com.jssdk.beans.CommonBean;
import com.jssdk.beans.OpenImageBrowser;
import com.jssdk.listener.JSGetNetStatusListener;
import com.jssdk.listener.JSOpenImageBrowserListener;
import com.dravenix.base.bean.MBaseBean;
import com.dravenix.base.recyclerview.CommonViewHolder;
import com.dravenix.base.utils.MJsonUtils;
import com.kotlin.android.qb.webview.X5WebView;
import com.dravenix.helper.WebViewHelper;
import com.dravenix.util.ArticleTemplate;
import com.dravenix.util.ToolsUtils;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import me.drakeet.multitype.ItemViewBinder;

public abstract class PostAndReplyWebBinder<T> extends ItemViewBinder<T, CommonViewHolder> implements JSGetNetStatusListener, JSOpenImageBrowserListener {
    /**
     * Receives image-browser requests raised by page script; it may be null, in which case those
     * requests are dropped.
     */
    public interface ImageBrowserListener {
        void openImageBrowser(OpenImageBrowser bean);
    }

    /**
     * Name under which the bridge object is registered in the page's script.
     */
    private static final String JS_INTERFACE_NAME = "mtime";
    /**
     * Used at bind time to find the web view inside the row, which wrapView may have nested in
     * other views.
     */
    private static final String WEB_VIEW_TAG = "postAndReplyWebView";

    protected Context context;
    private X5WebView webView;
    protected ArticleTemplate host;
    private JSInterfaceNative jsInterface;
    private ImageBrowserListener imageBrowserListener;

    public PostAndReplyWebBinder(ArticleTemplate host, ImageBrowserListener imageBrowserListener) {
        this.host = host;
        this.imageBrowserListener = imageBrowserListener;
    }

    private void initJsInterface() {
        // Must run after webView is assigned, since the bridge binds to that instance; this binder
        // is registered for both net-status and image-browser calls.
        jsInterface = new JSInterfaceNative(webView, JS_INTERFACE_NAME);
        jsInterface.getJsCenter().setJsGetNetStatusListener(this);
        jsInterface.getJsCenter().setJsOpenImageBrowserListener(this);
    }

    private void initWebClients() {
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
                // Alerts and confirms are accepted at once with no dialog shown; returning true
                // tells the WebView the call was handled.
                jsResult.confirm();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView webView, String s, String s1, JsResult jsResult) {
                jsResult.confirm();
                return true;
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            /**
             * ssl验证失败
             */
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancelling makes the WebView abort the load of any resource whose certificate
                // check fails.
                sslErrorHandler.cancel();
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // From API 21 onward, with a non-null view, request and URL, allowed URLs load
                // normally and any other URL gets an empty text/plain response with no body. In
                // all other cases, returning null lets the WebView load the resource itself.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    if (view != null && request != null && request.getUrl() != null) {
                        if (ToolsUtils.isAllowedUrl(request.getUrl().toString())) {
                            return super.shouldInterceptRequest(view, request);
                        }
                        return new WebResourceResponse("text/plain", "UTF-8", null);
                    }
                }
                return null;
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    // Returning true cancels navigation, so from API 21 onward only allowed URLs
                    // open in the view, and below API 21 every navigation is blocked.
                    return !ToolsUtils.isAllowedUrl(url);
                }
                return true;
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void configureWebSettings() {
        // Script must be enabled for the bridge and for any script in the built HTML.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        //支持localstorage
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        // The default agent string gets a fixed marker plus WebViewHelper's suffix, so pages
        // loaded here can identify the app.
        String userAgent = webView.getSettings().getUserAgentString()
                + " Mtime_Android_Showtime"
                + WebViewHelper.getUserAgentSuffix(0);
        webView.getSettings().setUserAgentString(userAgent);
    }

    @Override
    public void getNativeNetStatus(CommonBean commonBean) {
        // Answers a page's net-status request: the integer network type is stored as a string in
        // CallBackBean.Data, serialized with MJsonUtils and passed to the callback the page named.
        // For example, a type of 1 is sent as the string "1". This uses the shared context and
        // jsInterface fields.
        int netStatus = app.util.NetworkUtils.getNetworkType2(context);
        CallBackBean bean = new CallBackBean();
        CallBackBean.Data data = new CallBackBean.Data();
        data.setNativeNetStatus(String.valueOf(netStatus));
        bean.setData(data);
        jsInterface.getJsCenter().callJS(commonBean.getCallBackMethod(), MJsonUtils.toString(bean));
    }

    @Override
    public void openImageBrowser(OpenImageBrowser bean) {
        if (imageBrowserListener != null) {
            imageBrowserListener.openImageBrowser(bean);
        }
    }

    @Override
    @NonNull
    protected CommonViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Kept for getNativeNetStatus, which needs a context to read the network type.
        context = parent.getContext();
        FrameLayout frameLayout = new FrameLayout(parent.getContext());
        // RecyclerView.LayoutParams because this frame is the row root; wrap_content height lets
        // the row grow to the page's content.
        frameLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // 创建webView
        webView = new X5WebView(parent.getContext());
        webView.setTag(WEB_VIEW_TAG);
        // 放置webView到frameLayout中作为子控件显示
        frameLayout.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // These three steps configure the web view just created for this row and need it to be
        // assigned first.
        initJsInterface();
        configureWebSettings();
        initWebClients();

        // The wrapView hook lets subclasses put other views around the frame; the default returns
        // the frame as is.
        return CommonViewHolder.get(wrapView(parent, frameLayout));
    }

    /**
     * Subclasses overriding this must call super, or the HTML is never loaded into the row.
     */
    @CallSuper
    @Override
    protected void onBindViewHolder(@NonNull CommonViewHolder holder, @NonNull T item) {
        // The view is found by tag rather than through the webView field, because that field holds
        // the latest created row, not necessarily this holder's.
        X5WebView holderWebView = (X5WebView) holder.itemView.findViewWithTag(WEB_VIEW_TAG);
        holderWebView.loadDataWithBaseURL("file:///android_asset/",
                buildHtml(item), "text/html", "UTF-8", null);
    }

    protected abstract String buildHtml(T item);

    protected View wrapView(ViewGroup parent, View v) {
        return v;
    }

    /**
     * Payload for the net-status reply; its Data holds the network type as a string.
     */
    public static class CallBackBean extends MBaseBean {

        private Data data;

        public Data getData() {
            return data;
        }

        public void setData(Data data) {
            this.data = data;
        }

        public static class Data extends MBaseBean {
            private String nativeNetStatus;

            public String getNativeNetStatus() {
                return nativeNetStatus;
            }

            public void setNativeNetStatus(String nativeNetStatus) {
                this.nativeNetStatus = nativeNetStatus;
            }
        }
    }
}
