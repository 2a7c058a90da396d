/*
 * Shows a web page in a WebView and exposes a JavaScript bridge named "mtime" whose callbacks
 * drive navigation, the title bar, sharing, the birthday popup and app links. The page URL comes
 * from the WEBVIEW_ID_EXTRA extra that start puts on the intent. initVariables must run before
 * initView, because initWebView loads that URL. Title bar changes go through titleHandler
 * messages. The share fields are filled by setNavBarStatus or showShare and read by
 * openShareWindow. A finished share is reported back to the page by calling
 * receiveShareCallback(1).
 */
package com.dravenix.mtmovie;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.app.Dialog;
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
import android.widget.Toast;

import com.frame.activity.BaseActivity;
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
import com.dravenix.bussiness.mine.popup.BirthdayLevelPopWindow;
import com.dravenix.common.utils.LogWriter;
import com.dravenix.web.CookieSyncHelper;
import com.dravenix.web.WebViewHelper;
import com.dravenix.base.share.ShareMessage;
import com.dravenix.base.share.ShareWindow;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.util.JumpPage;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.TitleOfNormalView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

public class WebViewActivity extends BaseActivity implements JSHandleGoBackListener, JSNavBarStatusListener, JSOpenAppLinkListener,
        JSShowBirthdayLevelPopPageListener, JSShowShareListener {
    // 显示标题的intent key
    private static final String SHOW_TITLE_EXTRA = "showtitle";
    /**
     * Name under which JSInterfaceNative registers the bridge on the WebView.
     */
    private static final String JS_INTERFACE_NAME = "mtime";
    /**
     * Carries the URL to load, despite its name.
     */
    public static final String WEBVIEW_ID_EXTRA = "webviewId";

    private WebView webView;
    private TitleOfNormalView titleView;//导航条
    private View titleContainer;//导航条容器

    private String url;
    private boolean showTitle = false;// 是否显示导航条

    private String navBarTitle = "";
    /**
     * Read only when MSG_SHOW_TITLE is handled. setNavBarStatus switches it to the share variant,
     * and nothing here switches it back.
     */
    private BaseTitleView.StructType titleType = BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE;

    private Dialog shareWindow;// 分享窗口
    private String shareUrl;// 分享的url
    private String shareSummary;// 分享的摘要
    private String shareImage;// 分享的图片
    private String shareTitle;// 分享的标题
    private String shareId = "337";// 分享的id

    public static final int MSG_SHOW_TITLE = 100;// 显示导航条
    public static final int MSG_HIDE_TITLE = 101;// 隐藏导航条

    //处理导航条显示与隐藏
    private Handler titleHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_SHOW_TITLE) {
                titleContainer.setVisibility(View.VISIBLE);
                titleView = new TitleOfNormalView(WebViewActivity.this, titleContainer, titleType, navBarTitle,
                        new BaseTitleView.ITitleViewLActListener() {
                            @Override
                            public void onEvent(BaseTitleView.ActionType type, String metaValue) {
                                // Back walks the web history first and finishes the activity only
                                // when there is none. Share opens the window with whatever share
                                // fields are set at that moment.
                                switch (type) {
                                    case TYPE_BACK:
                                        if (webView != null && webView.canGoBack()) {
                                            webView.goBack();
                                        } else {
                                            finish();
                                        }
                                        break;
                                    case TYPE_SHARE:
                                        openShareWindow();
                                        break;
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
    protected void initVariables() {
        // Null when the activity is started without this extra.
        url = getIntent().getStringExtra(WEBVIEW_ID_EXTRA);
        showTitle = getIntent().getBooleanExtra(SHOW_TITLE_EXTRA, false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_app_link_data);

        initViews();
    }

    private void initViews() {
        webView = findViewById(R.id.web_view);

        View reload = findViewById(R.id.reload);
        reload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Makes the WebView visible again after onReceivedError has hidden it.
                webView.setVisibility(View.VISIBLE);
                webView.reload();
            }
        });
        titleContainer = findViewById(R.id.web_view_title);
        initWebView();

        // 显示导航条
        if (showTitle) {
            // Sent as a message, so the title bar is built after initViews returns.
            Message msg = titleHandler.obtainMessage();
            msg.what = MSG_SHOW_TITLE;
            titleHandler.sendMessage(msg);
        }
    }

    /**
     * 初始化WebView
     */
    private void initWebView() {
        webView.setInitialScale(100);
        WebViewHelper.initWebView(webView, 0);
        // The bridge is attached before the settings below and before any URL loads.
        injectJsInterface(webView);

        // webSettings的设置
        WebSettings webSettings = webView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 不使用缓存，只从网络获取数据
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);// 是否使用viewport(window宽度)

        // 设置WebViewClient用于监听页面的状态以及获取页面的信息
        webView.setWebViewClient(new WebViewClient() {
            /**
             * 拦截url，在当前WebView中加载链接
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation stays in this WebView; returning true stops the system from
                // handling the URL itself.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 默认处理会取消加载，不信任无效证书
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            /**
             * 加载完页面后调用
             */
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            /**
             * 加载出错时隐藏WebView
             */
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Hiding the WebView exposes the reload control, whose click shows it again.
                webView.setVisibility(View.GONE);
            }

            /**
             * 加载页面的某些资源时都会调用此方法
             */
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onFormResubmission(WebView view, Message dontResend, Message resend) {
                // 重新提交表单
                resend.sendToTarget();
            }

        });

        // 设置WebChromeClient用于获取网页标题
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The page's title becomes the activity title.
                WebViewActivity.this.setTitle(title);
            }
        });

        // for cookie
        loadUrlWithCookies(url);
        // Cookies are synced just before this call, so the first request already carries the page
        // parameters.
        webView.loadUrl(url);
    }

    /**
     * 给当前指定webView注入JavaScript接口
     */
    private void injectJsInterface(WebView currentWebView) {
        // This activity is registered as each of the five listeners the bridge calls.
        JSInterfaceNative jsin = new JSInterfaceNative(this, currentWebView, JS_INTERFACE_NAME);
        jsin.getJsCenter().setJsOpenAppLinkListener(this);
        jsin.getJsCenter().setJsNavBarStatusListener(this);
        jsin.getJsCenter().setJsShowBirthdayLevelPopPageListener(this);
        jsin.getJsCenter().setJsHandleGoBackListener(this);
        jsin.getJsCenter().setJsShowShareListener(this);
    }

    @Override
    public void openAppLinkClient(OpenAppLinkBean openAppLinkBean) {
        String applinkData = null;
        try {
            // Decodes the percent-encoding, for example "a%2Fb" becomes "a/b". If the UTF-8 decode
            // throws, the method returns without navigating.
            applinkData = URLDecoder.decode(openAppLinkBean.getData().getApplinkData(), "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
            return;
        }

        // The refer is built from the URL this activity was started with, not the page currently
        // shown.
        JumpPage.openInternalH5(this, applinkData, StatisticManager.buildRefer(url));
    }

    /**
     * 显示或者隐藏导航时
     */
    @Override
    public void setNavBarStatus(NavBarStatusBean navBarStatusBean) {

        // One message is obtained up front and its what value is chosen by the branch.
        Message msg = titleHandler.obtainMessage();
        if (navBarStatusBean.getData().isIsShowNavBar()) {// 显示导航条

            // 显示右侧的分享按钮
            if (navBarStatusBean.getData().isIsShowRightShareBtn()) {
                titleType = BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE_SHARE;
                // Share content is copied only when the share button is requested and content is
                // present. Otherwise the earlier share fields are kept.
                if (navBarStatusBean.getData().getShareContent() != null) {
                    shareUrl = navBarStatusBean.getData().getShareContent().getUrl();// 获取分享url
                    shareSummary = navBarStatusBean.getData().getShareContent().getSummary();
                    shareImage = navBarStatusBean.getData().getShareContent().getPic();
                    shareTitle = navBarStatusBean.getData().getShareContent().getTitle();
                }
            }
            // 设置主标题
            if (navBarStatusBean.getData().getNavBarMainTitle() != null) {
                navBarTitle = navBarStatusBean.getData().getNavBarMainTitle();
            }

            msg.what = MSG_SHOW_TITLE;
        } else {

            msg.what = MSG_HIDE_TITLE;
        }

        titleHandler.sendMessage(msg);

    }

    @Override
    public void showBirthdayLevelPopPage(ShowBirthdayLevelPopPageBean showBirthdayLevelPopPageBean) {

        // Only types "0" and "1" show the popup: "0" maps to 2 and "1" maps to 1 for show(). Any
        // other type does nothing.
        if ("0".equals(showBirthdayLevelPopPageBean.getData().getType())
                || "1".equals(showBirthdayLevelPopPageBean.getData().getType())) {

            int birthType = "0".equals(showBirthdayLevelPopPageBean.getData().getType()) ? 2
                    : 1;
            BirthdayLevelPopWindow birthdayLevelPopWin = new BirthdayLevelPopWindow(this, false,
                    new BirthdayLevelPopWindow.OnReceiveGiftListener() {
                        @Override
                        public void onReceiveSuccess() {
                            // 通知页面领取成功
                            webView.loadUrl("javascript:receiveGiftCallback()");
                        }
                    });
            birthdayLevelPopWin.show(birthType);

        }

    }

    /**
     * 为指定url同步cookie
     */
    public void loadUrlWithCookies(String advUrl) {
        // StatisticManager's page parameters are written as cookies for the given URL.
        Map<String, String> cookies = StatisticManager.getInstance().getPageParams();
        LogWriter.e("checkSet", "advurl:" + advUrl);
        CookieSyncHelper.syncCookie(webView, advUrl, cookies);
    }

    /**
     * 返回时
     */
    @Override
    public void handleGoBack(final HandleGoBackBean handleGoBackBean) {
        // Posted to the UI thread because both WebView navigation and finish are used here.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {

                // When closeWindow is set, the activity finishes even if the web history could go
                // back.
                if (handleGoBackBean.getData().isCloseWindow()) {// 关闭当前窗口
                    finish();
                } else {
                    if (webView != null && webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        finish();
                    }
                }

            }
        });
    }

    @Override
    public void showShare(ShowShareBean showShareBean) {
        // A null bean is ignored and opens no window.
        if (showShareBean != null) {
            updateShareData(showShareBean);
        }
    }

    private void updateShareData(ShowShareBean showShareBean) {
        // Each non-null field overwrites the stored value; null leaves the earlier one, for
        // example one set by setNavBarStatus.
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
            shareImage = showShareBean.getData().getPic();
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                openShareWindow();
            }
        });
    }

    /**
     * 打开分享窗口
     */
    private void openShareWindow() {
        // Takes a snapshot of the current share fields at the moment the window opens.
        ShareMessage message = new ShareMessage();
        message.imageUrl = shareImage;
        message.title = shareTitle;
        message.content = shareSummary;
        message.titleUrl = shareUrl;
        shareWindow = ShareWindow.show(this, message, (platform, error) -> runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The page is notified only when the callback passes an error object
                            // whose code is 0.
                            if (error != null && error.code == 0) {
                                notifyShareCallback();// 分享回调
                            }
                        }
                    }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Also notifies the page when a result arrives with resultCode 1 and an int extra "code"
        // of 1.
        if (resultCode == 1 && 1 == data.getExtras().getInt("code")) {
            notifyShareCallback();// 调用分享回调
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a share dialog that is still showing so it does not outlive the activity.
        if (shareWindow != null) {
            shareWindow.dismiss();
        }
        titleHandler = null;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The back key walks the web history. Default handling runs only when there is no history
        // to go back to.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (webView != null) && webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    /**
     * 调用h5回调分享成功
     */
    private void notifyShareCallback() {
        // Calls the page's function with 1 to report a finished share.
        webView.loadUrl("javascript:receiveShareCallback(1)");
    }

    /**
     * @param context
     * @param webViewId wap地址webviewid
     * @param showTitle 是否显示title
     */
    public static void start(Context context, String fromPage, String webViewId, boolean showTitle) {
        // A null or empty id shows a toast and starts nothing. Otherwise fromPage is passed to
        // putRefer together with the intent before the activity starts.
        if (!TextUtils.isEmpty(webViewId)) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra(WEBVIEW_ID_EXTRA, webViewId);
            intent.putExtra(SHOW_TITLE_EXTRA, showTitle);
            putRefer(context, fromPage, intent);
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "加载界面地址有误", Toast.LENGTH_SHORT).show();
        }
    }


}
