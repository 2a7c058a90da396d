/*
 * Shows an advert or landing page in a WebView and turns page events into native actions.
 * readIntentExtras stores the URL, title flag and close flag, and initViews reads them, so it must
 * run second. A URL on the sharing host whose path ends in a share marker opens a share dialog,
 * filled from its query string, instead of loading. Any other link the page follows goes to
 * ShareHelper, not to the WebView. Page JavaScript can register for shake events, its alert,
 * confirm and prompt calls become native dialogs, and file picks come back through
 * onActivityResult.
 */
package com.dravenix.bussiness.common;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.dravenix.R;
import com.dravenix.base.location.LocationInfo;
import com.dravenix.base.location.OnLocationCallback;
import com.dravenix.bussiness.location.LocationHelper;
import com.dravenix.web.CookieSyncHelper;
import com.dravenix.core.WebViewSettingsHelper;
import com.dravenix.common.utils.ConvertHelper;
import com.dravenix.common.utils.LogWriter;
import com.dravenix.common.utils.OnShakeListener;
import com.dravenix.common.utils.ShakeDetector;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.frame.BaseActivity;
import com.dravenix.share.ShareView;
import com.dravenix.util.LoadingUtils;
import com.dravenix.util.ShareHelper;
import com.dravenix.util.ToolsUtils;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.TitleOfNormalView;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Hosts one WebView; the share, upload and shake paths all share it and the fields below.
 */
public class AdvRecommendActivity extends BaseActivity {

    private static final String EXTRA_SHOW_TITLE = "showtitle";
    private static final String EXTRA_CLOSE_PARENT = "close_parent";
    private static final String EXTRA_DESTINATION = "destination";

    /**
     * Intent key for the page URL; read into advertUrl despite its name.
     */
    public static final String EXTRA_ADVERT_ID = "advertId";

    private WebView webView = null;
    private String advertUrl = null;
    private ShakeDetector shakeDetector;

    private TitleOfNormalView titleView;

    /**
     * Charset used by decodeBase64.
     */
    protected static final String UTF_8 = "UTF-8";
    /**
     * Pending upload callback for the single-Uri chooser path; at most one of the two callbacks is
     * filled by openFileChooser, and onActivityResult answers and clears it.
     */
    protected ValueCallback<Uri> uploadCallback;
    /**
     * Pending upload callback for the Uri-array path used by onShowFileChooser.
     */
    protected ValueCallback<Uri[]> uploadCallbackArray;
    protected static final int FILE_CHOOSER_REQUEST_CODE = 51426;
    /**
     * MIME filter for the content picker; the accept type passed in by the page is not used.
     */
    protected String acceptType = "image/*";
    /**
     * Three-letter language code read by getChooseFileTitle; if it is null, the lookup throws and
     * the default title is used.
     */
    protected String language;
    protected int fileChooserRequestCode = FILE_CHOOSER_REQUEST_CODE;

    /**
     * 1 selects the default ShareView, 2 the ShareView built with 5; set just before each
     * showShareDialog call.
     */
    private int shareType;
    /**
     * Static, so the last shared link is seen by every instance; share writes it and the copy-link
     * result reads it.
     */
    private static String shareText;
    /**
     * URL of the last page that failed to load, set by WebClient.onReceivedError.
     */
    private String errorUrl;


    public WebView getWebView() {
        return webView;
    }

    private boolean showTitle;
    private boolean closeParent;
    private static final int VALUE_ONE = 1;

    private ShareHelper shareHelper;

    @Override
    protected void initShareHelper() {
        shareHelper = new ShareHelper();
    }


    /**
     * Reloads the last failed URL; does nothing if no error has been recorded yet.
     */
    public void loadErrorUrl() {
        if (!TextUtils.isEmpty(errorUrl)) {
            webView.loadUrl(errorUrl);
        }
    }

    @Override
    protected void readIntentExtras() {
        Intent intent = getIntent();
        // The URL may be absent; initViews then loads nothing.
        advertUrl = intent.getStringExtra(EXTRA_ADVERT_ID);
        showTitle = intent.getBooleanExtra(EXTRA_SHOW_TITLE, false);
        // Defaults to true and is later passed to ShareHelper.showShare.
        closeParent = intent.getBooleanExtra(EXTRA_CLOSE_PARENT, true);
        String str = intent.getStringExtra(EXTRA_DESTINATION);
        if (TextUtils.isEmpty(str)) {
            pageName = "landingPage";
        } else {
            pageName = str;
        }

        // Only created here; onResume and onPause start and stop it, and onDestroy drops it.
        shakeDetector = new ShakeDetector(this);
    }


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.act_adv_recommend);
        pageName = "h5";

        // The tag label stays in its layout state unless the caller passed a non-empty adv_tag.
        TextView adv_tag = (TextView) findViewById(R.id.adv_tag);
        String adv_tag_str = getIntent().getStringExtra("adv_tag");
        if (!TextUtils.isEmpty(adv_tag_str)) {
            adv_tag.setVisibility(View.VISIBLE);
            adv_tag.setText(adv_tag_str);
        }

        webView = findViewById(R.id.web_view);
        // onReceivedError hides the WebView, so the reload button must make it visible again
        // before reloading.
        findViewById(R.id.reload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.setVisibility(View.VISIBLE);
                webView.reload();
            }
        });

        // titleView is only built when the title bar is requested; onReceivedTitle checks it for
        // null.
        if (showTitle) {
            View titleContainer = findViewById(R.id.adv_title);
            titleContainer.setVisibility(View.VISIBLE);
            titleView = new TitleOfNormalView(this, titleContainer,
                    BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, null, null);
        }
        // Sets the initial zoom to 100 percent.
        webView.setInitialScale(100);
        WebSettings settings = webView.getSettings();
        // Pages are always fetched fresh and never served from the WebView cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);

        LogWriter.d("advertUrl--" + advertUrl);

        WebViewSettingsHelper.configure(webView);

        // Exposes ShakeBridge to page scripts as the global object shakeContract.
        webView.addJavascriptInterface(new ShakeBridge(), "shakeContract");

        webView.setWebViewClient(new WebClient());

        // 网页中弹出框被拦截
        webView.setWebChromeClient(new ChromeClient());

        // A launch URL on the sharing host ending in /share opens the default share dialog, and
        // one ending in /shareForQQAndWechat opens type 2. Both trailing-slash forms match, and
        // these pages are never loaded.
        if (advertUrl != null) {
            if ((advertUrl.startsWith("https://m.mtime.cn/") || advertUrl
                    .startsWith("http://m.mtime.cn/"))
                    && (advertUrl.endsWith("/share/") || advertUrl
                    .endsWith("/share"))) {
                shareType = 1;
                showShareDialog(advertUrl);
            } else if ((advertUrl.startsWith("https://m.mtime.cn/") || advertUrl
                    .startsWith("http://m.mtime.cn/"))
                    && (advertUrl.endsWith("/shareForQQAndWechat/") || advertUrl
                    .endsWith("/shareForQQAndWechat"))) {
                shareType = 2;
                showShareDialog(advertUrl);
            } else {
                // Cookies and page parameters are synced before loadUrl so the first request
                // already carries them.
                CookieSyncHelper.syncCookie(webView, advertUrl,
                        StatisticManager.getInstance().getPageParams());
                webView.loadUrl(advertUrl);
            }
        }
    }

    /**
     * Calls the page's shakeByHand function, the same call the shake listener makes.
     */
    public void triggerShake() {
        webView.loadUrl("javascript:" + "shakeByHand()");
    }

    /**
     * Hands a link to ShareHelper, records it in shareText and logs a stat event. The page id
     * comes from the WebView's current URL, or from the activity when no WebView is given.
     */
    public void share(BaseActivity baseActivity, String url, int doFinishRequestCode, WebView webView) {
        String pageId = webView != null ? StatisticManager.getPageIdFromUrl(webView.getUrl()) : getPageId().toString();
        shareHelper.showShare(baseActivity, url, doFinishRequestCode, webView, VALUE_ONE, closeParent, false, null, null, pageId);

        // 记录shareText
        AdvRecommendActivity.shareText = url;

        // -1 means no request code, so no StatService event is sent.
        if (doFinishRequestCode != -1) {
            StatService.onEvent(baseActivity, Integer.toString(doFinishRequestCode), Integer.toString(doFinishRequestCode));
        }
        String str = AdvRecommendActivity.shareText;
        // Keeps only the text after the first colon. For example, "tel:123" has its colon at index
        // 3, so substring(4) leaves "123". With no colon, indexOf gives -1 and substring(0) keeps
        // the whole link.
        int index = str.toLowerCase().indexOf(":");
        str = str.substring(index + 1);
        if (str == null) {
            str = "";
        }
        AdvRecommendActivity.shareText = str;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The file chooser result goes to whichever callback is pending, and each callback is
        // cleared after use so it is answered once.
        if (requestCode == fileChooserRequestCode) {
            if (resultCode == RESULT_OK) {
                if (intent != null) {
                    if (uploadCallback != null) {
                        uploadCallback.onReceiveValue(intent.getData());
                        uploadCallback = null;
                    } else if (uploadCallbackArray != null) {
                        Uri[] dataUris = null;
                        try {
                            dataUris = new Uri[]{Uri.parse(intent.getDataString())};
                        } catch (Exception ignored) {
                        }
                        uploadCallbackArray.onReceiveValue(dataUris);
                        uploadCallbackArray = null;
                    }
                }
            } else {
                if (uploadCallback != null) {
                    uploadCallback.onReceiveValue(null);
                    uploadCallback = null;
                } else if (uploadCallbackArray != null) {
                    uploadCallbackArray.onReceiveValue(null);
                    uploadCallbackArray = null;
                }
            }
        } else if (requestCode == 1 && resultCode == 2) {
            shareHelper.copyLink(this, AdvRecommendActivity.shareText, getWebView());
        } else if (requestCode == 2 && resultCode == 4) {
            finish();
        }
    }

    /**
     * Logs a stat event, then asks for the location and builds and shows the share dialog only in
     * that async callback.
     */
    private void showShareDialog(String advertUrl) {
        final String shareUrl = advertUrl;

        // 统计
        Map<String, String> properties = new HashMap<>();
        properties.put("URL", webView.getUrl());
        StatisticManager.getInstance().submit(
                buildStatisticEvent("", null, "",
                        null, null, null, properties));

        final ShareView shareView;
        if (shareType == 2) {
            shareView = new ShareView(this, 5);
        } else {
            shareView = new ShareView(this);
        }
        LocationHelper.requestLocation(getApplicationContext(), new OnLocationCallback() {
            @Override
            public void onLocationSuccess(LocationInfo locationInfo) {
                String title = "";
                String summary = "";
                String url = "";
                String pic = "";
                try {
                    // Reads title, url, summary and pic from the query string; other keys are
                    // ignored. With no query, getQuery returns null, split throws, and the catch
                    // leaves all four empty.
                    URL realUrl = new URL(shareUrl);
                    String query = realUrl.getQuery();

                    String[] subQueries = query.split("&");

                    for (String sub : subQueries) {
                        LogWriter.d("advertUrl--sub" + sub);

                        // "url=" splits to one part, so its value stays empty; "a=b=c" splits to
                        // three parts, so it matches neither check and its value also stays empty.
                        String[] keyValue = sub.split("=");
                        String key = "";
                        String value = "";
                        if (keyValue.length >= 1) {// 有可能value为空
                            key = ConvertHelper.toString(keyValue[0]);
                        }
                        if (keyValue.length == 2) {
                            value = ConvertHelper.toString(keyValue[1]);
                        }
                        if ("title".equals(key))
                            title = value;
                        else if ("url".equals(key))
                            url = value;
                        else if ("summary".equals(key))
                            summary = value;
                        else if ("pic".equals(key))
                            pic = value;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Default city id used when the location result is null.
                String cityId = "290";
                if (locationInfo != null) {
                    cityId = locationInfo.getCityId();
                }
                shareView.setShareParams("0", "337", cityId, null, null);
                shareView.setExtraParams(title, summary, url, pic);
                shareView.setStatInfo("shareDlg", "shareTo", "close",
                        "URL", webView.getUrl());

                shareView.show3();
            }
        });

    }

    /**
     * Stops the shake detector while the page is not in the foreground; onResume starts it again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (shakeDetector != null) {
            shakeDetector.stop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (shakeDetector != null) {
            try {
                shakeDetector.start();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is emptied, destroyed and nulled, and ShakeBridge checks for null before
        // using it.
        super.onDestroy();
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        shakeDetector = null;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back first walks the WebView history and only closes the page when there is nothing left
        // to go back to; the key is always consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Picks a chooser title for the current language code, falling back to "Choose a file" for
     * unknown codes or any exception while decoding.
     */
    protected String getChooseFileTitle() {
        String chooseFile = "Choose a file";
        try {
            chooseFile =
                    language.equals("zho") ? decodeBase64("") : language.equals("spa") ?
                            decodeBase64("") : language.equals("hin") ?
                            decodeBase64("") : language.equals("ben") ?
                            decodeBase64("") : language
                            .equals("ara") ? decodeBase64("") : language.equals("por") ?
                            decodeBase64("") : language.equals("rus") ?
                            decodeBase64("") : language.equals("jpn") ?
                            decodeBase64("") : language.equals("pan") ? decodeBase64("") : language
                            .equals("deu") ? decodeBase64("") : language.equals("jav") ?
                            decodeBase64("") : language.equals("msa") ?
                            decodeBase64("") : language.equals("tel") ?
                            decodeBase64("") : language.equals("vie") ?
                            decodeBase64("") : language.equals("kor") ?
                            decodeBase64("") : language.equals("fra") ?
                            decodeBase64("") : language.equals("mar") ?
                            decodeBase64("") : language.equals("tam") ?
                            decodeBase64("") : language
                            .equals("urd") ? decodeBase64("") : language
                            .equals("fas") ? decodeBase64("") : language.equals("tur") ?
                            decodeBase64("") : language.equals("ita") ?
                            decodeBase64("") : language.equals("tha") ? decodeBase64("") : language
                            .equals("guj") ? decodeBase64("") : "Choose a file";
        } catch (Exception e) {
        }

        return chooseFile;
    }

    /**
     * Decodes with Base64.DEFAULT and reads the bytes as UTF-8; bad input throws
     * IllegalArgumentException.
     */
    protected static String decodeBase64(final String input) throws IllegalArgumentException, UnsupportedEncodingException {
        final byte[] data = Base64.decode(input, Base64.DEFAULT);

        String text = new String(data, UTF_8);

        return text;
    }

    @SuppressLint("NewApi")
    protected void openFileChooser(ValueCallback<Uri> uc, ValueCallback<Uri[]> uca) {
        if (uploadCallback != null)
            uploadCallback.onReceiveValue(null);
        uploadCallback = uc;

        if (uploadCallbackArray != null)
            uploadCallbackArray.onReceiveValue(null);
        uploadCallbackArray = uca;

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(acceptType);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) // >= 11
            startActivityForResult(Intent.createChooser(intent, getChooseFileTitle()), fileChooserRequestCode);
        else
            startActivityForResult(Intent.createChooser(intent, getChooseFileTitle()), fileChooserRequestCode);
    }

    /**
     * Routes page file inputs to the activity's chooser and shows JavaScript alert, confirm and
     * prompt calls as native dialogs. Each dialog callback resolves the JsResult exactly once.
     */
    private class ChromeClient extends WebChromeClient {

        /**
         * The accept type from the page is passed on but not used; the activity's acceptType field
         * decides the filter.
         */
        public void openFileChooserWithAccept(ValueCallback<Uri> uc, String acceptType) {
            openFileChooser(uc, acceptType, null);
        }

        public void openFileChooser(ValueCallback<Uri> uc, String acceptType, String capture) {
            AdvRecommendActivity.this.openFileChooser(uc, null);
        }

        /**
         * Returning true tells the WebView that uca will be answered, which onActivityResult does.
         */
        @SuppressLint("NewApi")
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uca,
                                         WebChromeClient.FileChooserParams fileChooserParams) {
            AdvRecommendActivity.this.openFileChooser(null, uca);

            return true;
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            // When canShowDlg is false the result is cancelled at once so page script is not
            // blocked.
            if (canShowDlg) {
                AlertDialog.Builder builder = new AlertDialog.Builder(AdvRecommendActivity.this);
                builder.setMessage(message);
                builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                });
                // Not cancelable, so the user must press OK, which confirms the result.
                builder.setCancelable(false);
                builder.create();
                builder.show();
            } else {
                result.cancel();
            }
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
            if (canShowDlg) {
                AlertDialog.Builder builder = new AlertDialog.Builder(AdvRecommendActivity.this);
                builder.setMessage(message);
                builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                });
                builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        result.cancel();
                    }
                });
                // Not cancelable, so the user must press OK or Cancel, and each resolves the
                // result.
                builder.setCancelable(false);
                builder.create();
                builder.show();
            } else {
                result.cancel();
            }
            return true;
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, final JsPromptResult promptResult) {
            if (canShowDlg) {
                // Create a new Builder to create an alert dialog
                final LayoutInflater inflater = LayoutInflater.from(AdvRecommendActivity.this);
                final View dialogView = inflater.inflate(R.layout.web_prom_dialog, null);
                ((TextView) dialogView.findViewById(R.id.TextView_PROM)).setText(message);
                ((EditText) dialogView.findViewById(R.id.EditText_PROM)).setText(defaultValue);

                android.app.AlertDialog.Builder builder = new AlertDialog.Builder(AdvRecommendActivity.this);
                builder.setView(dialogView);

                builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        String value = ((EditText) dialogView.findViewById(R.id.EditText_PROM)).getText().toString();
                        promptResult.confirm(value);
                    }
                });

                builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        promptResult.cancel();
                    }
                });

                // A prompt can be dismissed, so this cancel listener still resolves promptResult.
                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    public void onCancel(DialogInterface dialog) {
                        promptResult.cancel();
                    }
                });
                builder.show();
            } else {
                promptResult.cancel();
            }
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (titleView != null) {
                titleView.setTitleText(title);
            }
        }
    }

    /**
     * Every link the page tries to follow is handled here and never loaded by the WebView itself;
     * share links open the dialog and others go to share.
     */
    public class WebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogWriter.e("checkClose", url);
            // Invalid URLs are dropped without any action.
            if (ToolsUtils.isValidUrl(url)) {
                if ((url.startsWith("https://m.mtime.cn/") || url
                        .startsWith("http://m.mtime.cn/"))
                        && (url.endsWith("/share/") || url.endsWith("/share"))) {
                    shareType = 1;
                    showShareDialog(url);
                } else if ((url.startsWith("https://m.mtime.cn/") || url
                        .startsWith("http://m.mtime.cn/"))
                        && (url.endsWith("/shareForQQAndWechat/") || url
                        .endsWith("/shareForQQAndWechat"))) {
                    shareType = 2;
                    showShareDialog(url);
                } else {
                    LogWriter.e("checkClose", "jump now");
                    AdvRecommendActivity.this.share(AdvRecommendActivity.this, url, -1, view);
                }
            }
            // Always true, so the WebView never follows the link.
            return true;
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Only valid URLs go to the default handler; returning null lets the WebView fetch the
            // resource normally.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && view != null && request != null && request.getUrl() != null &&
                    ToolsUtils.isValidUrl(request.getUrl().toString())) {
                return super.shouldInterceptRequest(view, request);
            } else {
                return null;
            }
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            if ((view != null) && !TextUtils.isEmpty(url) && ToolsUtils.isValidUrl(url)) {
                return super.shouldInterceptRequest(view, url);
            } else {
                return null;
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Loading indicator shows for each page start and is hidden in onPageFinished.
            LoadingUtils.showLoading(AdvRecommendActivity.this);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            LoadingUtils.dismissLoading();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description,
                                    String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);

            // Keeps the failing URL for loadErrorUrl and hides the WebView until the reload button
            // shows it again.
            errorUrl = failingUrl;
            view.stopLoading();
            view.setVisibility(View.INVISIBLE);
        }

        /**
         * 证书校验失败时取消加载
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                       SslError error) {
            handler.cancel();
        }


    }

    /**
     * Page script calls shakeContract.notificationSupportShake() to sign up for shakes; each shake
     * then runs shakeByHand() in the page.
     */
    private final class ShakeBridge {
        @JavascriptInterface
        public void notificationSupportShake() {
            // Both are null after onDestroy, so a late call from the page does nothing.
            if (shakeDetector != null && webView != null) {
                shakeDetector.registerOnShakeListener(new OnShakeListener() {
                    @Override
                    public void onShake() {
                        webView.loadUrl("javascript:" + "shakeByHand()");
                    }
                });
            }
        }
    }

    public static boolean isLegacyWebViewBuggy() {
        final boolean includeMidVersion = false;
        return checkLegacyWebView(includeMidVersion);
    }

    /**
     * Returns false only on API 19 when includeMidVersion is true or the release does not start
     * with 4.4.3 or 4.4.4; all other cases return true. For example, on API 19 release 4.4.2 gives
     * false, release 4.4.4 gives true, and API 21 gives true.
     */
    public static boolean checkLegacyWebView(boolean includeMidVersion) {
        boolean buggy = true;
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            String release = Build.VERSION.RELEASE == null ? "" : Build.VERSION.RELEASE;
            if (includeMidVersion || (!release.startsWith("4.4.3") && !release.startsWith("4.4.4"))) {
                buggy = false;
            }
        }
        return buggy;
    }

    /**
     * Builds the launch intent with the page URL and flags, and adds adv_tag only if it is
     * non-empty.
     */
    public static void start(
            Context context, String title, String advertId, boolean showTitle, boolean closeParent
            , String destination, String adv_tag, int requestCode) {

        Intent intent = new Intent(context, AdvRecommendActivity.class);
        intent.putExtra(EXTRA_ADVERT_ID, advertId);
        intent.putExtra(EXTRA_SHOW_TITLE, showTitle);
        intent.putExtra(EXTRA_CLOSE_PARENT, closeParent);
        intent.putExtra(EXTRA_DESTINATION, destination);
        if (!TextUtils.isEmpty(adv_tag)) {
            intent.putExtra("adv_tag", adv_tag);
        }
        prepareIntent(context, title, intent);
        // A result is only requested when requestCode is not -1 and the context is a BaseActivity;
        // otherwise a plain start is used.
        if (requestCode != -1 && (context instanceof BaseActivity)) {
            ((BaseActivity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
    }
}
