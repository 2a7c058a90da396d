/*
 * Shows one web page in a WebView and lets the page's script drive native behaviour through a JS
 * bridge. The launching Intent supplies the URL and the title flag, which readIntentExtras reads
 * before onCreateContent builds the views, syncs cookies and loads the page. Script calls arrive
 * as listener callbacks. Title-bar changes go through the main-thread handler, while going back
 * and sharing use runOnUiThread. The share fields are shared state: setNavBarStatus or showShare
 * fill them, showShareWindow reads them, and a successful share is reported to the page by running
 * receiveShareCallback(1).
 */
package com.dravenix.bussiness.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jssdk.JSInterfaceNative;
import com.jssdk.beans.HandleGoBackBean;
import com.jssdk.beans.NavBarStatusBean;
import com.jssdk.beans.OpenAppLinkBean;
import com.jssdk.beans.ShowBirthdayLevelPopPageBean;
import com.jssdk.beans.ShowShareBean;
import com.jssdk.listener.JSHandleGoBackListener;
import com.jssdk.listener.JSNavBarStatusListener;
import com.jssdk.listener.JSOpenAppLinkListener;
import com.jssdk.listener.JSShowBirthdayLevelPopPageListener;
import com.jssdk.listener.JSShowShareListener;
import com.dravenix.R;
import com.dravenix.applink.AppLinkJumper;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.mine.widget.BirthdayGiftPopup;
import com.dravenix.webview.CookieSyncHelper;
import com.dravenix.webview.WebViewSettingsHelper;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.frame.BaseActivity;
import com.dravenix.share.ShareWindow;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.TitleOfNormalView;

public class WebViewActivity extends BaseActivity implements JSHandleGoBackListener,
        JSNavBarStatusListener, JSOpenAppLinkListener, JSShowBirthdayLevelPopPageListener, JSShowShareListener {

    /**
     * Intent key for the boolean that decides whether the title bar is shown as soon as the views
     * are built; it defaults to false when absent.
     */
    private static final String EXTRA_SHOW_TITLE = "showtitle";

    /**
     * Intent key whose value is the page URL to load; start writes it and readIntentExtras reads
     * it.
     */
    public static final String EXTRA_WEBVIEW_ID = "webviewId";

    /**
     * Name handed to JSInterfaceNative for the bridge that page script calls into.
     */
    private static final String JS_BRIDGE_NAME = "mtime";

    /**
     * Handler message codes: showing builds a title bar from titleStructType and navBarTitle,
     * while hiding only collapses its container.
     */
    public static final int MSG_SHOW_TITLE = 100;
    public static final int MSG_HIDE_TITLE = 101;
    private View titleContainer;
    private WebView webView;

    /**
     * 加载的 url
     */
    private String url;

    /**
     * 是否显示头部
     */
    private boolean showTitle = false;

    /**
     * title的内容
     */
    private String navBarTitle = "";
    private TitleOfNormalView titleView;

    /**
     * Layout used the next time the title bar is built; setNavBarStatus switches it to the variant
     * with a share button, and nothing here switches it back.
     */
    private BaseTitleView.StructType titleStructType = BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE;

    /**
     * 分享正文信息
     */
    private String shareUrl, shareSummary, sharePic, shareTitle;
    private ShareWindow shareWindow;
    /**
     * Channel id passed to startOriginShare on every share.
     */
    private String shareChannelId = "337";


    @Override
    protected void readIntentExtras() {
        // The URL is null when the extra is missing; start rejects empty URLs before it launches
        // this activity.
        url = getIntent().getStringExtra(EXTRA_WEBVIEW_ID);
        showTitle = getIntent().getBooleanExtra(EXTRA_SHOW_TITLE, false);
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.act_app_link_data);
        initViews();
    }

    /**
     * Looks up the views, wires the reload button, configures and loads the WebView, and queues
     * the title bar through the handler if the Intent asked for it.
     */
    private void initViews() {
        webView = (WebView) findViewById(R.id.web_view);
        findViewById(R.id.reload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Makes the WebView visible again, because onReceivedError hides it so the error
                // screen shows.
                webView.setVisibility(View.VISIBLE);
                webView.reload();
            }
        });
        titleContainer = findViewById(R.id.web_view_title);
        initWebView();
        if (showTitle) {
            Message message = handler.obtainMessage();
            message.what = MSG_SHOW_TITLE;
            handler.sendMessage(message);
        }
    }

    @SuppressWarnings("deprecation")
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // The bridge and settings are applied before any page loads, so script on the first page
        // can already reach the native listeners.
        webView.setInitialScale(100);
        WebViewSettingsHelper.init(webView);
        bindJsInterface(webView);

        WebSettings settings = webView.getSettings();
        // Every load bypasses the cache, so reload always fetches fresh content.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                webView.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);

            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                // Any reported load error hides the page; the reload button is what makes it
                // visible again.
                WebViewActivity.this.webView.setVisibility(View.GONE);// web连接错误不处理，直接显示错误界面
            }

            @Override
            public void onLoadResource(WebView webView, String s) {
                super.onLoadResource(webView, s);
            }

            @Override
            public void onFormResubmission(final WebView view, Message dontResend, Message resend) {
                // The default implementation answers with dontResend; here the form data is always
                // resubmitted.
                resend.sendToTarget();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String s) {
                // Uses each page's document title as the activity title.
                setTitle(s);
            }
        });
        // Cookies are synced for the URL before loadUrl so that the first request can carry them.
        syncCookie(url);
        webView.loadUrl(url);
    }


    /**
     * js注入，供js调用降本地接口
     *
     * @param webView
     */
    private void bindJsInterface(WebView webView) {
        // The bridge object is not kept in a field; the activity registers itself for all five
        // script callbacks.
        JSInterfaceNative jsin = new JSInterfaceNative(this, webView, JS_BRIDGE_NAME);
        jsin.getJsCenter().setJsOpenAppLinkListener(this);
        jsin.getJsCenter().setJsNavBarStatusListener(this);
        jsin.getJsCenter().setJsShowBirthdayLevelPopPageListener(this);
        jsin.getJsCenter().setJsHandleGoBackListener(this);
        jsin.getJsCenter().setJsShowShareListener(this);
    }

    @Override
    public void openAppLinkClient(OpenAppLinkBean openAppLinkBean) {
        if (openAppLinkBean != null && openAppLinkBean.getData() != null) {
            // The source data is derived from the URL this activity was launched with, not from
            // whatever page is currently shown.
            String sourceData = StatisticManager.getSourceData(url);
            AppLinkJumper.jump(WebViewActivity.this, openAppLinkBean.getData().getApplinkData(), sourceData);
        }
    }

    /**
     * Records the title layout, share content and main title sent by the page, then asks the
     * handler to show or hide the bar. A null main title keeps the previous one, and share content
     * is read only when the share button is requested. Each MSG_SHOW_TITLE builds a new title view
     * from these fields.
     */
    @Override
    public void setNavBarStatus(NavBarStatusBean navBarStatusBean) {
        Message message = handler.obtainMessage();
        if (navBarStatusBean.getData().isIsShowNavBar()) {
            //设置是否显示导航
            if (navBarStatusBean.getData().isIsShowRightShareBtn()) {
                titleStructType = BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE_SHARE;
                if (navBarStatusBean.getData().getShareContent() != null) {
                    shareUrl = navBarStatusBean.getData().getShareContent().getUrl();
                    shareSummary = navBarStatusBean.getData().getShareContent().getSummary();
                    sharePic = navBarStatusBean.getData().getShareContent().getPic();
                    shareTitle = navBarStatusBean.getData().getShareContent().getTitle();
                }
            }
            if (navBarStatusBean.getData().getNavBarMainTitle() != null) {
                navBarTitle = navBarStatusBean.getData().getNavBarMainTitle();
            }
            message.what = MSG_SHOW_TITLE;
        } else {
            message.what = MSG_HIDE_TITLE;
        }
        handler.sendMessage(message);
    }

    @Override
    public void showBirthdayLevelPopPage(ShowBirthdayLevelPopPageBean showBirthdayLevelPopPageBean) {
        // Only types "0" and "1" open the popup: "0" becomes popup type 2 and "1" becomes type 1,
        // and any other value does nothing.
        if ("0".equals(showBirthdayLevelPopPageBean.getData().getType()) || "1".equals(showBirthdayLevelPopPageBean.getData().getType())) {
            int type = "0".equals(showBirthdayLevelPopPageBean.getData().getType()) ? 2 : 1;
            new BirthdayGiftPopup(WebViewActivity.this, false, new BirthdayGiftPopup.GiftPopupListener() {
                @Override
                public void onReceiveGift() {
                    // Tells the page that the gift was received by running its receiveGiftCallback
                    // function.
                    webView.loadUrl("javascript:receiveGiftCallback()");
                }
            }).show(type);
        }
    }

    public void syncCookie(String url) {
        CookieSyncHelper.sync(webView, url, StatisticManager.getInstance().getCookieData());
    }

    @Override
    public void handleGoBack(final HandleGoBackBean handleGoBackBean) {
        // Runs on the main thread. When the page asks to close the window, the activity finishes.
        // Otherwise it steps back in history, and it finishes only when there is no history left.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (handleGoBackBean.getData().isCloseWindow()) {
                    finish();
                } else if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public void showShare(ShowShareBean showShareBean) {
        if (showShareBean != null) {
            saveShareData(showShareBean);
        }
    }

    private void saveShareData(ShowShareBean showShareBean) {
        // Only non-null fields overwrite earlier share data, so values set by setNavBarStatus
        // survive when the page leaves them out.
        if (showShareBean.getData().getSummary() != null) {
            shareSummary = showShareBean.getData().getSummary();
        }
        if (showShareBean.getData().getTitle() != null) {
            shareTitle = showShareBean.getData().getTitle();
        }
        if (showShareBean.getData().getUrl() != null) {
            shareUrl = showShareBean.getData().getUrl();
        }
        if (showShareBean.getData().getPic() != null) {
            sharePic = showShareBean.getData().getPic();
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showShareWindow();
            }
        });
    }

    private void showShareWindow() {
        // Each call creates a new ShareWindow and replaces the one held in the field.
        shareWindow = new ShareWindow(WebViewActivity.this, new ShareWindow.ShareResultListener() {
            @Override
            public void onShareResult(final int result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only a result of 1 is reported back to the page; any other result is
                        // ignored.
                        if (result == 1) {
                            callShareCallback();
                        }
                    }
                });
            }
        });
        shareWindow.setStatEnabled(true);
        shareWindow.setUseOriginData();
        shareWindow.startOriginShare(shareChannelId, sharePic, shareTitle, shareSummary, shareUrl);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 1 whose extras carry code 1 counts as a successful share and is
        // reported to the page, the same way as a ShareWindow result.
        if (resultCode == 1 && 1 == data.getExtras().getInt("code")) {
            callShareCallback();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler = null;
    }

    /**
     * Handles messages on the looper of the thread that creates the activity, which is the main
     * thread, so bridge callbacks can ask for title changes from any thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_SHOW_TITLE) {
                titleContainer.setVisibility(View.VISIBLE);
                // A new title view is built from the current titleStructType and navBarTitle, so a
                // later setNavBarStatus takes effect by sending MSG_SHOW_TITLE again.
                titleView = new TitleOfNormalView(WebViewActivity.this, titleContainer, titleStructType, navBarTitle, new BaseTitleView.ITitleViewLActListener() {
                    @Override
                    public void onEvent(BaseTitleView.ActionType actionType, String statisticTag) {
                        if (actionType == BaseTitleView.ActionType.TYPE_SHARE) {
                            showShareWindow();
                        } else if (actionType == BaseTitleView.ActionType.TYPE_BACK) {
                            // The title-bar back button behaves like handleGoBack without the
                            // close request: it steps back in history and finishes only when there
                            // is none.
                            if (webView != null && webView.canGoBack()) {
                                webView.goBack();
                            } else {
                                finish();
                            }
                        }
                    }
                });
                titleView.setCloseParent(false);
            } else if (msg.what == MSG_HIDE_TITLE) {
                titleContainer.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The back key first walks WebView history; default key handling runs only once there is
        // nothing left to go back to.
        if (keyCode == KeyEvent.KEYCODE_BACK) //表示按返回键
        {
            if (webView != null && webView.canGoBack()) {
                webView.goBack(); //后退
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    private void callShareCallback() {
        // Calls the page's receiveShareCallback with 1, the value used for a successful share.
        webView.loadUrl("javascript:receiveShareCallback(1)");
    }

    /**
     * Launch entry point. An empty or null URL shows a toast and starts nothing; otherwise the
     * URL, the title flag and the source data are put into the Intent.
     */
    public static void start(Context context, String sourceData, String url, boolean showTitle) {
        if (TextUtils.isEmpty(url)) {
            MToastUtils.showShortToast("加载界面地址有误");
        } else {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra(EXTRA_WEBVIEW_ID, url);
            intent.putExtra(EXTRA_SHOW_TITLE, showTitle);
            putSourceData(context, sourceData, intent);
            context.startActivity(intent);
        }
    }
}
