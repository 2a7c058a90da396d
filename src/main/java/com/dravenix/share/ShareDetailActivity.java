/*
 * Shows a share page for a given URL in an embedded WebView, with a title bar whose Back action
 * closes the screen. The launch helper puts the title, URL and login flag into the Intent,
 * initData reads them back, and initView builds the title bar and posts a delayed message.
 * messageHandler then installs the web clients and loads the page, either directly through
 * LoadUrlTask or through ShareHelper when login is needed. DetailWebViewClient keeps navigation
 * inside the WebView, and finish tears the WebView down and clears the field that the handler and
 * task check for null.
 */
package com.dravenix.share;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.dravenix.R;
import com.dravenix.core.WebViewSettingsHelper;
import com.dravenix.frame.BaseActivity;
import com.dravenix.util.ShareHelper;
import com.dravenix.util.ToolsUtils;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.TitleOfNormalView;

@SuppressLint("SetJavaScriptEnabled")
public class ShareDetailActivity extends BaseActivity implements BaseTitleView.ITitleViewLActListener {
    /**
     * Intent extra keys; launch writes all three and initData reads them back under the same
     * names.
     */
    public static final String URL_EXTRA = "url";
    public static final String NEED_LOGIN_EXTRA = "needLogin";
    public static final String TITLE_NAME_EXTRA = "webview_title_name";

    private WebView webView = null;
    private String url = "";
    private boolean needLogin;
    private String titleName;

    private ProgressBar progressBar;

    /**
     * Starts this screen from any Context; needLogin later decides whether the page is loaded
     * plainly or through ShareHelper.
     */
    public static void launch(Context context, String title, String url, boolean needLogin) {
        Intent intent = new Intent(context, ShareDetailActivity.class);
        intent.putExtra(TITLE_NAME_EXTRA, title);
        intent.putExtra(URL_EXTRA, url);
        intent.putExtra(NEED_LOGIN_EXTRA, needLogin);
        context.startActivity(intent);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
        setAutoLoad(true);
        // A missing URL extra leaves url null and replaces its empty-string default.
        url = getIntent().getStringExtra(URL_EXTRA);
        // Defaults to a plain load when the extra is absent.
        needLogin = getIntent().getBooleanExtra(NEED_LOGIN_EXTRA, false);
        titleName = getIntent().getStringExtra(TITLE_NAME_EXTRA);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_share_weibo);

        webView = (WebView) findViewById(R.id.wv_share_content);
        webView.setInitialScale(100);
        // A missing or empty title falls back to a fixed default title, so the comparison below
        // never runs on null.
        titleName = TextUtils.isEmpty(titleName) ? "分享" : titleName;
        View view = findViewById(R.id.navigationbar);
        // A title equal to the str_mtime string gets a logo-only bar with no title text; any other
        // title is shown as text.
        if (titleName.equalsIgnoreCase(getString(R.string.str_mtime))) {
            new TitleOfNormalView(this, view, BaseTitleView.StructType.TYPE_LOGIN_SHOW_LOGO_ONLY, null,
                    this);
        } else {
            new TitleOfNormalView(this, view, BaseTitleView.StructType.TYPE_LOGIN_SHOW_TITLE_ONLY, titleName,
                    this);
        }
        WebViewSettingsHelper.configure(webView);
        // The result stays canceled, since this class never sets any other result.
        setResult(Activity.RESULT_CANCELED);
        progressBar = (ProgressBar) findViewById(R.id.pb_list);
        // The progress bar stays visible until message 0 arrives from onPageFinished.
        progressBar.setVisibility(View.VISIBLE);
        // Message 2 loads the page with login and message 1 loads it plainly; either one is
        // delivered after a one-second delay.
        if (needLogin) {
            messageHandler.sendEmptyMessageDelayed(2, 1000);
        } else {
            messageHandler.sendEmptyMessageDelayed(1, 1000);
        }
    }

    @Override
    protected void onResumeInit() {

    }

    @Override
    protected void onPauseInit() {

    }

    @Override
    protected void onStopInit() {

    }

    @Override
    public void onEvent(BaseTitleView.ActionType actionType, String objects) {
        if (BaseTitleView.ActionType.TYPE_BACK == actionType) {
            finish();
        }
    }

    /**
     * Runs on the thread that created the Activity, so every WebView call below happens on the UI
     * thread.
     */
    @SuppressLint("HandlerLeak")
    Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Posted from onPageFinished once the page has loaded.
                    progressBar.setVisibility(View.GONE);
                    break;
                case 1:
                    // The delayed message can arrive after finish has destroyed the WebView and
                    // set the field to null.
                    if (webView != null) {
                        webView.setWebViewClient(new DetailWebViewClient());
                        webView.setWebChromeClient(new WebChromeClient() {
                            // Alert and confirm dialogs are confirmed at once without showing
                            // anything, so page scripts never block waiting for a user answer.
                            public boolean onJsAlert(WebView view, String url,
                                                     String message, android.webkit.JsResult result) {
                                result.confirm();
                                return true;
                            }

                            public boolean onJsConfirm(WebView view, String url, String message,
                                                       android.webkit.JsResult result) {
                                result.confirm();
                                return true;
                            }
                        });
                        webView.getSettings().setJavaScriptEnabled(true);
                        webView.getSettings().setSupportZoom(true);
                        webView.getSettings().setBuiltInZoomControls(true);
                        // Pages are fetched fresh on every load instead of from the WebView cache.
                        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                        // The actual load happens in LoadUrlTask.onPostExecute.
                        new LoadUrlTask().execute();
                    }
                    break;
                case 2:
                    if (webView != null) {
                        webView.setWebViewClient(new DetailWebViewClient());
                        webView.setWebChromeClient(new WebChromeClient() {
                            public boolean onJsAlert(WebView view, String url,
                                                     String message, android.webkit.JsResult result) {
                                result.confirm();
                                return true;
                            }

                            public boolean onJsConfirm(WebView view, String url, String message,
                                                       android.webkit.JsResult result) {
                                result.confirm();
                                return true;
                            }
                        });
                        webView.getSettings().setJavaScriptEnabled(true);
                        webView.getSettings().setSupportZoom(true);
                        webView.getSettings().setBuiltInZoomControls(true);
                        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                        // Same setup as case 1, but ShareHelper performs the load for pages that
                        // need login.
                        new ShareHelper().loadUrlWithLogin(ShareDetailActivity.this, url, webView);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Does no background work; it shows the progress bar before running and loads url on the UI
     * thread afterwards.
     */
    private class LoadUrlTask extends AsyncTask<Object, Object, Object> {
        @Override
        protected void onPostExecute(Object result) {
            // Guards against finish having destroyed the WebView before the task completes.
            if (webView != null) {
                webView.loadUrl(url);
            }
            super.onPostExecute(result);
        }

        @Override
        protected void onPreExecute() {
            progressBar.setVisibility(View.VISIBLE);
            super.onPreExecute();
        }

        @Override
        protected Object doInBackground(Object... params) {
            return null;
        }
    }

    @Override
    public void finish() {
        if (webView != null) {
            // The view is detached from its parent before destroy is called.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(false);
            settings.setSupportZoom(false);
            settings.setBuiltInZoomControls(false);
            webView.clearHistory();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        super.finish();
    }

    /**
     * Keeps link navigation inside this WebView and filters it through ToolsUtils.isUrlAllowed.
     */
    public class DetailWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // URLs rejected by the check are dropped and nothing is loaded.
            if (ToolsUtils.isUrlAllowed(url)) {
                // The Tencent Weibo jump page goes back to the original share page
                if (url.contains("share.v.t.qq.com/index.php?c=share&a=jump&mobile=1")) {
                    view.loadUrl(ShareDetailActivity.this.url);
                } else {
                    view.loadUrl(url);
                }
            }
            // Always true, so the WebView never navigates by itself; only the loadUrl calls above
            // change the page.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The progress bar is hidden only when the canShowDlg flag is set.
            if (canShowDlg && messageHandler != null) {
                messageHandler.sendEmptyMessage(0);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load instead of proceeding.
            handler.cancel();
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Requests pass to the default handling only on API 21 and later with a non-null URL
            // that the check accepts; all others return null.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && view != null && request != null
                    && request.getUrl() != null && ToolsUtils.isUrlAllowed(request.getUrl().toString())
                    ? super.shouldInterceptRequest(view, request) : null;
        }

        @SuppressWarnings("deprecation")
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // Older-API path: an empty or rejected URL returns null, and other URLs go to the
            // default handling.
            return view != null && !TextUtils.isEmpty(url) && ToolsUtils.isUrlAllowed(url)
                    ? super.shouldInterceptRequest(view, url) : null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
