/*
 * Renders an article's HTML body in a WebView that forms one reusable item of the article detail
 * list, and reports reading progress and in-page clicks to statistics. The constructor builds the
 * holder and the WebView once. fitDatas configures that WebView, loads the HTML and wires a JS SDK
 * bridge whose requests arrive in the four listener methods. fitEvents watches finger-up touches
 * on the surrounding RecyclerView to measure how far the article has been read. onDestory tears
 * the WebView down and leaves the webView field null.
 */
package com.dravenix.bussiness.information.adapter.render;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.graphics.Rect;
import android.net.http.SslError;
import android.os.Build;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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
import com.dravenix.adapter.render.reusable.ReusableHolder;
import com.dravenix.adapter.render.reusable.ReusableRender;
import com.dravenix.applink.AppLinkJumper;
import com.dravenix.applink.AppLinkListener;
import com.dravenix.base.bean.MBaseBean;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.bussiness.information.ArticleDetailActivity;
import com.dravenix.bussiness.information.adapter.ArticleDetailAdapter;
import com.dravenix.bussiness.information.bean.ArticleDetailListShowBean;
import com.dravenix.common.utils.Utils;
import com.dravenix.core.WebViewSettingsHelper;
import com.dravenix.frame.BaseActivity;
import com.dravenix.tracking.statistic.StatisticManager;
import com.dravenix.util.BrowserUtils;
import com.dravenix.util.HtmlUtils;
import com.dravenix.util.ToolsUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ArticleDetailWebViewRender implements ReusableRender<ReusableHolder>, ArticleDetailAdapter.RenderCallback, JSGetNetStatusListener, JSOpenAppLinkListener, JSOpenImageBrowserListener, JSShowVideoPlayerListener {
    private BaseActivity context;
    private ArticleDetailAdapter adapter;
    private RecyclerView mRecyclerView;

    private ReusableHolder holder;
    private WebView webView;
    private static final String JSNAME = "mtime";
    /**
     * Bridge between page script and this class; a new one is created on each fitDatas call with
     * non-empty content.
     */
    private JSInterfaceNative jsInterfaceNative;

    /**
     * Height the WebView was last pinned to; it starts at 0 and changes only when the whole
     * article has been scrolled into view.
     */
    private int mWebViewHeight;
    /**
     * First URL a page finished loading with; later loads never replace it.
     */
    private String mUrl;

    public ArticleDetailWebViewRender(BaseActivity context, ArticleDetailAdapter adapter, RecyclerView mRecyclerView) {
        this.context = context;
        this.adapter = adapter;
        this.mRecyclerView = mRecyclerView;

        // Inflated with no parent, so layout params are set by hand. The WebView is created in
        // code, added to this container and reused for every fitDatas call.
        ViewGroup view = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.act_article_webview_render, null);
        view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        holder = new ReusableHolder(view);
        webView = new WebView(context);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        view.addView(webView, lp);
        // Gives the hosting article activity a reference to this render; that activity is also the
        // only host for which showVideoPlayer does anything.
        if (context instanceof ArticleDetailActivity) {
            ((ArticleDetailActivity) context).setWebViewRender(this);
        }
    }

    @Override
    public ReusableHolder getReusableComponent() {
        return holder;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void fitEvents() {
        if (mRecyclerView != null) {
            mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
                // Reused on every touch to receive the WebView's visible area.
                Rect rect = new Rect();

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Only finger-up events are measured, so each tap or drag yields at most one
                    // progress event.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        webView.getLocalVisibleRect(rect);
                        int measuredHeight = webView.getMeasuredHeight();
                        // The visible rect is in the WebView's own coordinates, so its bottom is
                        // how far down the article is on screen, clamped to the full height; with
                        // a measured height of 3000 and a visible bottom of 1200, 1200 is
                        // reported.
                        int currentReadHeight = rect.bottom > measuredHeight ? measuredHeight : rect.bottom;
                        // 仅在webView已测量出高度时统计
                        if (measuredHeight > 0) {
                            if (mWebViewHeight != measuredHeight) {
                                // Once the bottom of the article is visible, the measured height
                                // replaces WRAP_CONTENT as a fixed height; a first full view at
                                // 3000 pins 3000, and the pin is redone only if the measured
                                // height later differs.
                                if (currentReadHeight == measuredHeight) {
                                    mWebViewHeight = measuredHeight;

                                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, mWebViewHeight);
                                    webView.setLayoutParams(lp);
                                }
                            }
                            // A progress event is sent on every finger-up once the WebView has a
                            // measured height, carrying the adapter's shared parameters plus the
                            // total and read heights.
                            Map<String, String> params = new HashMap<>();
                            params.putAll(adapter.getStatisticParams());
                            params.put("articlesHeight", String.valueOf(measuredHeight));
                            params.put("curArticlesHeight", String.valueOf(currentReadHeight));
                            StatisticPageBean pageBean = context.getStatisticPageBean("content", null, "progress", null, null, null, params);
                            StatisticManager.getInstance().sendStatistic(pageBean);
                        }
                    }
                    // Returning false leaves the touch to the RecyclerView so scrolling keeps
                    // working.
                    return false;
                }
            });
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void fitDatas(int position) {
        // Empty content hides the WebView instead of loading anything.
        ArticleDetailListShowBean showBean = adapter.getDataList().get(position);
        final ArticleDetailListShowBean.WebviewBean webview = showBean.getWebview();
        if (!TextUtils.isEmpty(webview.getContent())) {
            // The new bridge replaces the one from any earlier bind.
            initJsSdk(webView);
            webView.setVisibility(View.VISIBLE);
            WebSettings webSettings = webView.getSettings();
            // All settings, including those applied by WebViewSettingsHelper, are set before the
            // HTML is loaded.
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDefaultTextEncodingName("UTF-8");
            webSettings.setSupportZoom(false);
            webSettings.setBuiltInZoomControls(false);
            webSettings.setDisplayZoomControls(false);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
            WebViewSettingsHelper.apply(webView);
            // The page is built from the content by HtmlUtils and loaded with the assets folder as
            // base URL, so relative references in it resolve to the app's assets.
            webView.loadDataWithBaseURL("file:///android_asset/", HtmlUtils.getHtml(webview.getContent()), "text/html", "UTF-8", null);
            webView.setWebChromeClient(new WebChromeClient() {
                // Dialog关闭弹窗
                @Override
                public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                    // Alerts and confirms are acknowledged at once without a dialog; returning
                    // true tells the WebView the dialog was handled.
                    result.confirm();
                    return true;
                }

                @Override
                public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                    result.confirm();
                    return true;
                }
            });
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Only the first finished URL is kept.
                    if (TextUtils.isEmpty(mUrl)) {
                        mUrl = url;
                    }
                }

                @Override
                public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                    // A null return lets the WebView load the resource itself. That happens below
                    // Lollipop, when there is no request URL, and for non-app-scheme URLs;
                    // app-scheme URLs go to the default handling.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && view != null && request != null && request.getUrl() != null) {
                        String url = request.getUrl().toString();
                        if (!ToolsUtils.isAppScheme(url)) {
                            return null;
                        } else {
                            return super.shouldInterceptRequest(view, request);
                        }
                    }
                    return null;
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    handler.cancel();// 证书校验失败时拒绝加载
                }

                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    // Returning true stops the WebView from navigating. Every non-app-scheme link,
                    // and every link below Lollipop, is blocked here, while app-scheme URLs are
                    // left to the WebView.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        String url = request.getUrl().toString();
                        return !ToolsUtils.isAppScheme(url);
                    } else {
                        return true;
                    }
                }
            });
        } else {
            webView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestory() {
        // The WebView is detached from its parent, then stopped, stripped of JavaScript, cleared
        // and destroyed. Nulling the field makes a second call do nothing.
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    /**
     * Registers this render for the four page requests it answers, under the bridge name JSNAME.
     */
    private void initJsSdk(WebView webView) {
        jsInterfaceNative = new JSInterfaceNative(context, webView, JSNAME);
        jsInterfaceNative.getJsCenter().setJsGetNetStatusListener(this);
        jsInterfaceNative.getJsCenter().setJsOpenImageBrowserListener(this);
        jsInterfaceNative.getJsCenter().setJsOpenAppLinkListener(this);
        jsInterfaceNative.getJsCenter().setJsShowVideoPlayerListener(this);
    }

    @Override
    public void getNativeNetStatus(final CommonBean netStatusBean) {
        // The network name is read on the calling thread, while the mapping and the reply to the
        // page run through post on the WebView's UI thread.
        final String netName = Utils.getNetworkType(context);
        webView.post(new Runnable() {
            @Override
            public void run() {
                // Names map to codes: nolink 0, wifi 1, 2G 2, 3G 3, 4G 4, and any other name 99;
                // for 3G the page receives nativeNetStatus "3".
                int type = 99;
                if ("nolink".equals(netName)) {
                    type = 0;
                } else if ("wifi".equals(netName)) {
                    type = 1;
                } else if ("2G".equals(netName)) {
                    type = 2;
                } else if ("3G".equals(netName)) {
                    type = 3;
                } else if ("4G".equals(netName)) {
                    type = 4;
                }
                CallBackBean callBackBean = new CallBackBean();
                CallBackBean.Data data = new CallBackBean.Data();
                data.setNativeNetStatus(String.valueOf(type));
                callBackBean.setData(data);
                // The reply is the Gson JSON of CallBackBean, sent to the callback method the page
                // named in its request.
                jsInterfaceNative.getJsCenter().callJS(netStatusBean.getCallBackMethod(), new Gson().toJson(callBackBean));
            }
        });
    }

    @Override
    public void openImageBrowser(OpenImageBrowser bean) {
        // 前端创建网页图片图集回调
        String click;
        // The image kind, gif or photo, selects the statistic event. The original URL is sent as a
        // parameter and, encoded, as the refer of the image browser.
        if (bean.getData().isGif) {
            click = "gif";
        } else {
            click = "photo";
        }
        Map<String, String> params = new HashMap<>();
        params.putAll(adapter.getStatisticParams());
        params.put("URL", bean.getData().originUrl);
        StatisticPageBean pageBean = context.getStatisticPageBean("content", null, click, null, null, null, params);
        StatisticManager.getInstance().sendStatistic(pageBean);
        String refer = StatisticManager.encodeUrl(bean.getData().originUrl);
        // Opens the browser on the page's image list at the index the page reported.
        BrowserUtils.openImages(context, refer, bean.getData().getPhotoImageUrls(), "", bean.getData().getCurrentImageIndex(), 1, false);
    }

    /**
     * Sends a link click event made of the adapter's parameters plus the clicked URL.
     */
    private void linkStatistic(String originUrl) {
        Map<String, String> params = new HashMap<>();
        params.putAll(adapter.getStatisticParams());
        params.put("URL", originUrl);
        StatisticPageBean pageBean = context.getStatisticPageBean("content", null, "link", null, null, null, params);
        StatisticManager.getInstance().sendStatistic(pageBean);
    }

    @Override
    public void openAppLinkClient(final OpenAppLinkBean bean) {
        // Requests without data are ignored; otherwise AppLinkJumper performs the jump and reports
        // its jump type to the listener below.
        if (bean != null && bean.getData() != null) {
            // Movie, product list, product detail and star jumps count as link events and video
            // detail as a video event; any other type sends nothing.
            AppLinkJumper.jump(context, bean.getData().getApplinkData(), StatisticManager.encodeUrl(bean.getData().originUrl), new AppLinkListener() {
                @Override
                public boolean onAppLink(String jumpType, JSONObject jumpJsonObj, String parseString) {
                    // 前端创建网页跳转回调
                    if ("movieDetail".equals(jumpType)) {// 影片
                        linkStatistic(bean.getData().originUrl);
                    } else if ("productList".equals(jumpType)) {// 商品列表
                        linkStatistic(bean.getData().originUrl);
                    } else if ("productDetail".equals(jumpType)) {// 商品详情
                        linkStatistic(bean.getData().originUrl);
                    } else if ("starDetail".equals(jumpType)) {// 明星/导演详情
                        linkStatistic(bean.getData().originUrl);
                    } else if ("videoDetail".equals(jumpType)) {// 短片详情
                        Map<String, String> params = new HashMap<>();
                        params.putAll(adapter.getStatisticParams());
                        params.put("URL", bean.getData().originUrl);
                        StatisticPageBean pageBean = context.getStatisticPageBean("content", null, "video", null, null, null, params);
                        StatisticManager.getInstance().sendStatistic(pageBean);
                    }

                    // False is returned for every jump type.
                    return false;
                }
            });
        }
    }

    @Override
    public void showVideoPlayer(ShowVideoPlayerBean data) {
        // Playback is delegated only when the host is an ArticleDetailActivity; any other host
        // ignores the request.
        if (context instanceof ArticleDetailActivity) {
            ((ArticleDetailActivity) context).playVideo(data);
        }
    }

    /**
     * Shape of the network status reply; Gson writes the status under data.nativeNetStatus.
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
