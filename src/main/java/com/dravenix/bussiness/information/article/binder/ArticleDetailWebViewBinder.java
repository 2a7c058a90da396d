/*
 * Shows an article's HTML body in a web view row of a RecyclerView and connects the page's
 * JavaScript calls to native code. onCreateViewHolder builds each row around a web view made in
 * code and, in an InformationDetailActivity, adds a teardown hook to a chain handed to that
 * activity. onBindViewHolder sets up the view, loads the content through a template, filters
 * network loads and navigation with a URL check, and installs a touch hook on the list. Each bind
 * makes a new bridge that routes net-status, image, app-link and video requests back to this
 * binder. The binder answers net status itself and forwards the other three to the listener.
 */
package com.dravenix.bussiness.information.article.binder;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Build;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.jssdk.JSInterfaceNative;
import com.jssdk.beans.CommonBean;
import com.jssdk.beans.OpenAppLinkBean;
import com.jssdk.beans.OpenImageBrowser;
import com.jssdk.beans.ShowVideoPlayerBean;
import com.jssdk.listener.JSGetNetStatusListener;
import com.jssdk.listener.JSOpenAppLinkListener;
import com.jssdk.listener.JSOpenImageBrowserListener;
import com.jssdk.listener.JSShowVideoPlayerListener;
import com.dravenix.R;
import com.dravenix.applink.AppLinkHandler;
import com.dravenix.base.bean.MBaseBean;
import com.dravenix.base.recyclerview.CommonViewHolder;
import com.dravenix.bussiness.information.InformationDetailActivity;
import com.dravenix.bussiness.information.bean.ArticleDetailListShowBean;
import com.dravenix.common.utils.Utils;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.util.ArticleTemplate;
import com.dravenix.util.ToolsUtils;
import com.kotlin.android.qb.webview.X5WebView;
import com.dravenix.helper.WebViewHelper;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebViewClient;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Binder for the article body row. Each view holder has its own X5WebView; the one last bound, its
 * JS bridge and the activity are kept in fields. Bridge callbacks are forwarded to the listener.
 */
public class ArticleDetailWebViewBinder extends ItemViewBinder<ArticleDetailListShowBean.WebviewBean, CommonViewHolder>
        implements JSGetNetStatusListener,
        JSOpenImageBrowserListener,
        JSOpenAppLinkListener,
        JSShowVideoPlayerListener {
    private WebView webView;
    /**
     * Reassigned on every bind and set to null by any teardown hook; the touch hook and the
     * net-status reply read it when they run, not when they were installed.
     */
    private X5WebView x5WebView;
    /**
     * Holds the URL of the first page to finish loading in any bound row; later loads never
     * replace it.
     */
    private String firstPageUrl;

    /**
     * Reused as the output of getLocalVisibleRect on each touch-up; each new holder replaces it,
     * so all touch hooks share the latest one.
     */
    private Rect visibleRect;
    /**
     * Last height fixed as the web view's layout height; it starts at 0, so the first measured
     * height seen at the bottom edge is always fixed.
     */
    private int lastWebHeight;
    private ArticleDetailWebViewListener callback;
    /**
     * Name under which the bridge is exposed to the page's JavaScript.
     */
    private static final String JS_INTERFACE_NAME = "mtime";
    private JSInterfaceNative jsInterface;
    private AppCompatActivity activity;
    private RecyclerView recyclerView;
    /**
     * Newest link in a chain of teardown hooks, one per created holder; each new hook keeps the
     * one that was stored before it.
     */
    private PageDestroyListener pageDestroyListener;

    /**
     * Receives what the binder does not handle itself: touch-up geometry, image and video requests
     * from the page, and resolved app links tagged "link" or "video".
     */
    public interface ArticleDetailWebViewListener {
        void onWebViewTouchUp(int height, int visibleBottom);

        void playImageBrowser(OpenImageBrowser jsImgObj);

        void playVideo(ShowVideoPlayerBean data);

        void openLink(String url, String source);
    }

    /**
     * The RecyclerView given here is the one whose touches are watched; passing null turns off
     * touch-up reporting.
     */
    public ArticleDetailWebViewBinder(ArticleDetailWebViewListener listener, RecyclerView recyclerView) {
        super();
        this.callback = listener;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    protected CommonViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // The cast requires the row's context to be an AppCompatActivity; any other context throws
        // ClassCastException here.
        activity = (AppCompatActivity) viewGroup.getContext();
        // Inflating with a null root drops the layout's own layout params, so they are set by hand
        // on the next lines.
        View view = LayoutInflater.from(activity).inflate(R.layout.act_article_webview_render, null);
        ViewGroup parent = (ViewGroup) view;
        parent.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The web view is created in code rather than inflated, as the holder's only child, which
        // binding works on.
        X5WebView x5WebView = new X5WebView(activity);
        visibleRect = new Rect();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        parent.addView(x5WebView, params);
        // Only an InformationDetailActivity host gets a teardown hook; with any other host none is
        // registered.
        if (activity instanceof InformationDetailActivity) {
            // The page keeps one listener: it releases this holder's web view, then those of the
            // holders made before.
            PageDestroyListener earlier = pageDestroyListener;
            pageDestroyListener = () -> {
                if (x5WebView != null) {
                    if (x5WebView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) x5WebView.getParent()).removeView(x5WebView);
                    }
                    // The view is detached from its row first, then stopped, stripped of
                    // JavaScript, cleared and destroyed.
                    x5WebView.stopLoading();
                    x5WebView.getSettings().setJavaScriptEnabled(false);
                    x5WebView.clearHistory();
                    x5WebView.clearView();
                    x5WebView.removeAllViews();
                    x5WebView.destroy();
                    // This nulls the shared field even when it now points to another holder's web
                    // view.
                    this.x5WebView = null;
                }
                if (earlier != null) {
                    earlier.onDestroy();
                }
            };
            ((InformationDetailActivity) activity).setWebViewHelper(pageDestroyListener);
        }
        return CommonViewHolder.get(view);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onBindViewHolder(@NonNull CommonViewHolder holder, @NonNull ArticleDetailListShowBean.WebviewBean item) {
        // Takes child 0 of the row root as the web view, which holds when the inflated layout has
        // no children of its own; the field now points at this row's view.
        x5WebView = (X5WebView) ((ViewGroup) holder.itemView).getChildAt(0);
        // Null or empty content hides the web view and skips all setup, but the touch hook below
        // is still installed.
        if (!TextUtils.isEmpty(item.getContent())) {
            // A new bridge is made on every bind and replaces the field, so JavaScript replies go
            // through the bridge of the latest bind.
            initJsInterface(x5WebView);

            x5WebView.setVisibility(View.VISIBLE);
            x5WebView.getSettings().setJavaScriptEnabled(true);
            x5WebView.getSettings().setDefaultTextEncodingName("UTF-8");
            x5WebView.getSettings().setSupportZoom(false);
            x5WebView.getSettings().setBuiltInZoomControls(false);
            x5WebView.getSettings().setDisplayZoomControls(false);
            x5WebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            x5WebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            x5WebView.getSettings().setDatabaseEnabled(true);
            x5WebView.getSettings().setDomStorageEnabled(true);
            // The endsWith check makes the suffix go on only once, so rebinding the same view does
            // not lengthen the user agent each time.
            String suffix = " Mtime_Android_Showtime"
                    + WebViewHelper.getUserAgentSuffix(0);
            String useragent = x5WebView.getSettings().getUserAgentString();
            if (!useragent.endsWith(suffix)) {
                x5WebView.getSettings().setUserAgentString(useragent + suffix);
            }
            // The template wraps the content, and the asset folder as base URL makes relative
            // references in the page resolve against app assets; no history URL is given.
            x5WebView.loadDataWithBaseURL("file:///android_asset/", ArticleTemplate.ARTICLE.getHtml(item.getContent()),
                    "text/html", "UTF-8", null);
            // Alerts and confirms are answered as confirmed without showing a dialog, so scripts
            // waiting on them go on as if OK were pressed.
            x5WebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onJsAlert(com.tencent.smtt.sdk.WebView webView, String s, String s1, JsResult jsResult) {
                    jsResult.confirm();
                    return true;
                }

                @Override
                public boolean onJsConfirm(com.tencent.smtt.sdk.WebView webView, String s, String s1, JsResult jsResult) {
                    jsResult.confirm();
                    return true;
                }
            });
            x5WebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView webView, String s) {
                    super.onPageFinished(webView, s);
                    if (TextUtils.isEmpty(firstPageUrl)) {
                        firstPageUrl = s;
                    }
                }

                // Any SSL error cancels the load instead of going on.
                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, SslErrorHandler handler, SslError sslError) {
                    handler.cancel();
                }

                @Override
                public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest) {
                    // Null lets the engine load the request itself. Only Lollipop and later, with
                    // a URL that passes isTrustedUrl, go through the superclass; a URL that fails
                    // it gets an empty response.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        if (webView != null && webResourceRequest != null && webResourceRequest.getUrl() != null) {
                            String url = webResourceRequest.getUrl().toString();
                            if (ToolsUtils.isTrustedUrl(url)) {
                                return super.shouldInterceptRequest(webView, webResourceRequest);
                            }
                            return new WebResourceResponse("text/plain", "UTF-8", null);
                        }
                    }
                    return null;
                }

                // Returning false lets the web view navigate in place; that happens only for URLs
                // passing isTrustedUrl on Lollipop or later, and every other link, including all
                // links on older versions, is blocked.
                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, String url) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        if (ToolsUtils.isTrustedUrl(url)) {
                            return false;
                        }
                    }
                    return true;
                }
            });
        } else {
            x5WebView.setVisibility(View.GONE);
        }

        // The list has a single touch listener, replaced on each bind, so only the hook of the
        // last bound row is active; it returns false, so scrolling still gets the events.
        if (recyclerView != null) {
            recyclerView.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Example: height 2400 with visible bottom 2400 and lastWebHeight 1800 fixes
                    // the layout height at 2400 and reports (2400, 2400); a visible bottom of 900
                    // reports (2400, 900) without fixing it.
                    x5WebView.getLocalVisibleRect(visibleRect);
                    int height = x5WebView.getMeasuredHeight();
                    int y = visibleRect.bottom > height ? height : visibleRect.bottom;
                    // A height of 0, as before layout or while hidden, reports nothing.
                    if (height > 0) {
                        // The height is fixed only when the bottom edge is on screen and the
                        // height has changed, which replaces WRAP_CONTENT with the measured value.
                        if (lastWebHeight != height && y == height) {
                            lastWebHeight = height;
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, lastWebHeight);
                            x5WebView.setLayoutParams(params);
                        }
                        callback.onWebViewTouchUp(height, y);
                    }
                }
                return false;
            });
        }
    }

    @Override
    public void getNativeNetStatus(CommonBean commonData) {
        // The network type is read on the bridge's calling thread, before the reply is posted.
        String type = Utils.getNetworkType(activity);
        //这里需要回到UI的主线程
        x5WebView.post(() -> {
            // Maps the type string to the code the page gets: nolink 0, wifi 1, 2G 2, 3G 3, 4G 4,
            // any other value 99.
            int status;
            if ("nolink".equals(type)) {
                status = 0;
            } else if ("wifi".equals(type)) {
                status = 1;
            } else if ("2G".equals(type)) {
                status = 2;
            } else if ("3G".equals(type)) {
                status = 3;
            } else if ("4G".equals(type)) {
                status = 4;
            } else {
                status = 99;
            }

            // For wifi, the data object carries nativeNetStatus "1", a string rather than a
            // number; the JSON goes to the callback name the page passed in its request.
            CallBackBean callBack = new CallBackBean();
            CallBackBean.Data data = new CallBackBean.Data();
            data.setNativeNetStatus(String.valueOf(status));
            callBack.setData(data);

            //将网络状态回传给H5
            jsInterface.getJsCenter().callJS(commonData.getCallBackMethod(), new Gson().toJson(callBack));
        });
    }


    @Override
    public void openImageBrowser(OpenImageBrowser jsImgObj) {
        callback.playImageBrowser(jsImgObj);
    }

    @Override
    public void showVideoPlayer(ShowVideoPlayerBean data) {
        callback.playVideo(data);
    }

    /**
     * Null data or null inner data does nothing. For videoDetail the origin URL is forwarded
     * tagged "video", for movieDetail, productList, productDetail and starDetail tagged "link",
     * and the callback returns false for every type.
     */
    @Override
    public void openAppLinkClient(OpenAppLinkBean data) {
        if (data != null && data.getData() != null) {
            AppLinkHandler.handle(activity, data.getData().getApplinkData(), StatisticManager.fromUrl(data.getData().originUrl), (type, object, extra) -> {
                if ("movieDetail".equals(type)) {
                    dispatchOpenLink(data.getData().originUrl, "link");
                } else if ("productList".equals(type)) {
                    dispatchOpenLink(data.getData().originUrl, "link");
                } else if ("productDetail".equals(type)) {
                    dispatchOpenLink(data.getData().originUrl, "link");
                } else if ("starDetail".equals(type)) {
                    dispatchOpenLink(data.getData().originUrl, "link");
                } else if ("videoDetail".equals(type)) {
                    dispatchOpenLink(data.getData().originUrl, "video");
                }
                return false;
            });
        }
    }

    /**
     * 初始化js 调用Native的回调
     */
    private void initJsInterface(X5WebView webView) {
        //设置JS通信接口
        jsInterface = new JSInterfaceNative(webView, JS_INTERFACE_NAME);
        //录用JSCenter的回调就可以实现与JS的通信
        jsInterface.getJsCenter().setJsGetNetStatusListener(this);
        // All four listener slots point back at this binder, which is why the class implements the
        // four JS listener interfaces.
        jsInterface.getJsCenter().setJsOpenImageBrowserListener(this);
        jsInterface.getJsCenter().setJsOpenAppLinkListener(this);
        jsInterface.getJsCenter().setJsShowVideoPlayerListener(this);
    }

    private void dispatchOpenLink(String originUrl, String type) {
        callback.openLink(originUrl, type);
    }

    /**
     * Gson turns this into the reply body for net-status requests, with nativeNetStatus nested
     * under data.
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

    /**
     * Implemented by the chained teardown hooks handed to the host activity; calling the newest
     * one releases every holder's web view in the chain.
     */
    public interface PageDestroyListener {
        void onDestroy();
    }
}
