/*
 * Hosts a full-screen WebView for an advert or landing page, loading the URL passed in the
 * launching Intent and linking page JavaScript to the device shake sensor. launch puts the URL and
 * a show-title flag into the Intent. initData reads them and starts the ShakeDetector. initViews
 * then builds the optional title bar and configures the WebView. It either loads the page directly
 * or, for share links on a fixed mobile site, requests the city and opens a share panel. Links
 * clicked inside the page become share actions, and page file inputs go through openFileChooser,
 * whose pending callbacks are answered in onActivityResult.
 */
package com.dravenix.bussiness.common;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.dravenix.R;
import com.dravenix.base.location.LocationInfo;
import com.dravenix.base.location.OnLocationCallback;
import com.dravenix.bussiness.location.LocationHelper;
import com.dravenix.web.CookieSyncHelper;
import com.dravenix.core.WebViewSettingsHelper;
import com.dravenix.common.utils.LogWriter;
import com.dravenix.common.utils.OnShakeListener;
import com.dravenix.common.utils.ShakeDetector;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.frame.BaseActivity;
import com.dravenix.share.ShareView;
import com.dravenix.util.ToolsUtils;
import com.dravenix.util.ShareHelper;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.TitleOfNormalView;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 定义一个WebActivity，对需要重力感应的事件进行处理。
 * 
 */
public class HorizontalWebActivity extends BaseActivity {

    /**
     * Request code of the file picker; onActivityResult compares against fileChooserRequestCode,
     * which holds the same value, not against this constant.
     */
    protected static final int FILE_CHOOSER_REQUEST_CODE = 51426;
    protected static final String CHARSET_NAME = "UTF-8";
    public static final String EXTRA_ADVERT_ID = "advertId";
    /**
     * MIME type set on the picker Intent in openFileChooser, so only images are offered unless a
     * subclass changes it.
     */
    protected String acceptType = "image/*";
    protected int fileChooserRequestCode = 51426;
    /**
     * Three-letter language code that selects the picker title in getChooserTitle; while it is
     * null the lookup throws, the exception is swallowed and the default English title is kept.
     */
    protected String language; // Optional.
    /**
     * Pending single-file callback from the older openFileChooser path; onActivityResult answers
     * it in preference to filePathCallbacks and nulls it afterwards so one result is never
     * delivered twice.
     */
    protected ValueCallback<Uri> filePathCallback;
    /**
     * Pending multi-file callback from onShowFileChooser, answered with a one-element array or
     * null.
     */
    protected ValueCallback<Uri[]> filePathCallbacks;
    public static final String EXTRA_SHOW_TITLE = "showtitle";
    private static final int SHARE_REQUEST_CODE = 1;//请求分享的返回码
    private ShareHelper shareHelper;
    private TitleOfNormalView titleView;
    private boolean showTitle;
    /**
     * Static, so it is shared by every instance of this activity; written by share and read when
     * the share screen returns with result code 2.
     */
    private static String shareTitle;

    /**
     * Routes page file-input requests from both old and new platform hooks into the activity's
     * single openFileChooser, dismisses JavaScript dialogs without showing them, and mirrors the
     * page title into the title bar.
     */
    private class HorizontalChromeClient extends WebChromeClient {

        // 覆盖该方法，来拿到webview回调的uploadFile方法。
        public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType) {
            // Forwarded with a null capture; the page's acceptType is ignored here and the
            // activity's acceptType field is used instead.
            openFileChooser(uploadFile, acceptType, null);
        }

        public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
            HorizontalWebActivity.this.openFileChooser(uploadFile, null);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                FileChooserParams fileChooserParams) {
            // Returning true tells the WebView the callback is now held here and will be invoked
            // later from onActivityResult.
            HorizontalWebActivity.this.openFileChooser(null, filePathCallback);
            return true;
        }

        // 拦截JsAlert关闭提示
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            result.confirm();
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            // Confirms without showing a dialog, so a page's confirm() call always resolves as
            // accepted.
            result.confirm();
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // titleView exists only when the showtitle extra was true, so pages without a title
            // bar skip this.
            if (titleView != null) {
                titleView.setTitleText(title);
            }
        }
    }

    /**
     * Keeps all navigation inside the activity: clicked links are never loaded as new pages but
     * handed to location-based sharing or to the share panel.
     */
    public class HorizontalWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (ToolsUtils.isValidUrl(url)) {
                // A share link is recognised only by the fixed site prefix over http or https plus
                // a URL ending in /share, with or without a trailing slash.
                if ((url.startsWith("https://m.cinema.example/") || url.startsWith("http://m.cinema.example/"))
                        && (url.endsWith("/share/") || url.endsWith("/share"))) {
                    loadUrlWithLocation(url);
                } else {
                    share(HorizontalWebActivity.this, url, -1, view);
                }
            }
            // Returning true for every URL, valid or not, stops the WebView from navigating on its
            // own; URLs that fail isValidUrl are simply dropped.
            return true;
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // The request-object overload exists only from Lollipop; returning null tells the
            // WebView to load the resource itself.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (view != null && request != null && request.getUrl() != null
                        && ToolsUtils.isValidUrl(request.getUrl().toString())) {
                    return super.shouldInterceptRequest(view, request);
                }
            }
            return null;
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // Legacy string overload with the same rule: empty or invalid URLs get null, which
            // lets the WebView handle them itself.
            if (view != null && !TextUtils.isEmpty(url) && ToolsUtils.isValidUrl(url)) {
                return super.shouldInterceptRequest(view, url);
            } else {
                return null;
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Stops and hides the WebView on a load error; the reload button handler in initViews
            // makes it visible again before reloading.
            view.stopLoading();
            view.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling refuses every page with a certificate error instead of proceeding to load
            // it.
            handler.cancel();
        }
    }

    /**
     * Exposed to page scripts as shakeContract; a page opts in to shake events by calling
     * notificationSupportShake.
     */
    private final class ShakeJsInterface {

        @JavascriptInterface
        public void notificationSupportShake() {
            // Runs on a WebView background thread; the listener registered here calls the page's
            // global shakeByHand function on each detected shake.
            if (shakeDetector != null && webView != null) {
                shakeDetector.registerOnShakeListener(new OnShakeListener() {

                    @Override
                    public void onShake() {
                        webView.loadUrl("javascript:shakeByHand()");
                    }
                });
            }
        }
    }

    /**
     * Holds the URL passed by launch under the advertId extra, read in initData.
     */
    private String advertUrl = null;

    private ShakeDetector shakeDetector;

    private WebView webView = null;

    public WebView getWebView() {
        return webView;
    }

    /**
     * tag is handed to prepareIntent together with the Intent before the activity starts; the
     * title bar is always requested.
     */
    public static void launch(Context context, String tag, String advertUrl) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_ADVERT_ID, advertUrl);
        intent.putExtra(EXTRA_SHOW_TITLE, true);
        intent.setClass(context, HorizontalWebActivity.class);
        prepareIntent(context, tag, intent);
        context.startActivity(intent);
    }

    @Override
    protected void bindListeners() {
        // share and the share branch of onActivityResult both use shareHelper, so they depend on
        // this having run first.
        shareHelper = new ShareHelper();
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        advertUrl = intent.getStringExtra(EXTRA_ADVERT_ID);
        showTitle = intent.getBooleanExtra(EXTRA_SHOW_TITLE, false);
        pageLabel = "landingPageSpecial";

        shakeDetector = new ShakeDetector(HorizontalWebActivity.this);
        // A failure to start the detector is ignored, leaving shake support inactive while the
        // page still loads; onResume tries to start it again.
        try {
            shakeDetector.start();
        } catch (Exception e) {

        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews(Bundle savedInstanceState) {

        setContentView(R.layout.act_adv_recommend);

        // The adv_tag extra, when non-empty, is shown as a label; otherwise the view keeps the
        // visibility set in the layout.
        TextView adv_tag = (TextView) findViewById(R.id.adv_tag);
        String tagString = getIntent().getStringExtra("adv_tag");
        if (!TextUtils.isEmpty(tagString)) {
            adv_tag.setVisibility(View.VISIBLE);
            adv_tag.setText(tagString);
        }

        // 重新加载
        findViewById(R.id.reload).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                webView.setVisibility(View.VISIBLE);
                webView.reload();

            }
        });
        webView = (WebView) findViewById(R.id.web_view);

        // The title bar is built only when the showtitle extra was true, which launch always sets;
        // its share button is made invisible.
        if (showTitle) {
            View adv_title = findViewById(R.id.adv_title);
            adv_title.setVisibility(View.VISIBLE);
            titleView = new TitleOfNormalView(this, adv_title, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE_SHARE, null,
                    new BaseTitleView.ITitleViewLActListener() {

                        @Override
                        public void onEvent(BaseTitleView.ActionType actionType, String message) {
                            switch (actionType) {
                                case TYPE_SHARE:

                                    break;
                            }
                        }
                    });
            titleView.setCloseViewResource(R.drawable.icon_title_close);
            titleView.setShareVisibility(View.INVISIBLE);
        }

        // Initial scale 100 means no zoom, wide viewport lets the page's viewport tag set layout
        // width, and LOAD_NO_CACHE fetches every resource from the network.
        webView.setInitialScale(100);
        WebSettings s = webView.getSettings();
        s.setDatabaseEnabled(true);
        s.setJavaScriptEnabled(true);
        s.setCacheMode(WebSettings.LOAD_NO_CACHE);
        s.setUseWideViewPort(true);
        s.setDomStorageEnabled(true);

        // The shared helper runs after the local settings, so anything it sets wins where both
        // touch the same option.
        WebViewSettingsHelper.configure(webView);

        // The interface and clients are attached before any loadUrl, so the first page already
        // sees shakeContract and its links are intercepted.
        webView.addJavascriptInterface(new ShakeJsInterface(), "shakeContract");
        webView.setWebViewClient(new HorizontalWebViewClient());
        webView.setWebChromeClient(new HorizontalChromeClient());
        LogWriter.d("advertUrl--" + advertUrl);
        // Share links skip the normal load and go straight to the location request and share
        // panel; other URLs get cookies synced with the page statistics parameters before loadUrl
        // so the first request can use them.
        if (advertUrl != null) {
            if ((advertUrl.startsWith("https://m.cinema.example/") || advertUrl.startsWith("http://m.cinema.example/"))
                    && (advertUrl.endsWith("/share/") || advertUrl.endsWith("/share"))) {
                loadUrlWithLocation(advertUrl);
            } else {
                CookieSyncHelper.syncCookie(webView, advertUrl, StatisticManager.getInstance().getPageParams());
                webView.loadUrl(advertUrl);
            }
        }
    }

    public void triggerShake() {
        // Calls the page's shakeByHand function directly, the same call the shake listener makes;
        // it needs webView to be set, so it cannot run after onDestroy.
        webView.loadUrl("javascript:shakeByHand()");
    }

    /**
     * selfUrl identifies the current page for statistics: built from the WebView's URL when a view
     * is given, otherwise from the page info. A statisticResId of -1 skips the statistics event.
     */
    public void share(BaseActivity activity, String url, int statisticResId, WebView view) {
        String selfUrl = "";
        if (view != null) {
            selfUrl = StatisticManager.buildSelfUrl(view.getUrl());
        } else {
            selfUrl = getPageInfo().toString();
        }
        shareHelper.showShare(activity, url, statisticResId, view, SHARE_REQUEST_CODE, true, false, null, null, selfUrl);
        shareTitle = url;
        if(statisticResId != -1)
        {
        	StatService.onEvent(activity, Integer.toString(statisticResId), Integer.toString(statisticResId));
        }
        
        // Keeps only the text after the first colon, for example tel:12345 becomes 12345; with no
        // colon indexOf gives -1 and the whole URL is kept. This replaces the value stored a few
        // lines above.
        url = url.substring(url.toLowerCase().indexOf(":") + 1);
        shareTitle = url == null ? "" : url;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Handles three kinds of result: the file picker, the share screen, where result code 2
        // copies the shared link, and request code 2 with result 4, which closes this activity.
        if (requestCode == fileChooserRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                // With RESULT_OK but no data Intent, neither callback is answered here; they stay
                // pending until the next openFileChooser call answers them with null.
                if (intent != null) {
                    if (filePathCallback != null) {
                        filePathCallback.onReceiveValue(intent.getData());
                        filePathCallback = null;
                    } else if (filePathCallbacks != null) {
                        Uri[] results = null;
                        // If parsing the data string fails, the page receives null, which the
                        // WebView treats as a cancelled selection.
                        try {
                            results = new Uri[] { Uri.parse(intent.getDataString()) };
                        } catch (Exception e) {
                            // Ignore
                        }
                        filePathCallbacks.onReceiveValue(results);
                        filePathCallbacks = null;
                    }
                }
            } else {
                // A cancel or any other non-OK result answers whichever callback is pending with
                // null, so the page's file input is released.
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                } else if (filePathCallbacks != null) {
                    filePathCallbacks.onReceiveValue(null);
                    filePathCallbacks = null;
                }
            }
        } else if (requestCode == SHARE_REQUEST_CODE && 2 == resultCode) {
            shareHelper.copyLink(this, shareTitle, getWebView());
        } else if (requestCode == 2 && 4 == resultCode) {
            finish();
            return;
        }
    }

    /**
     * 获得分享信息的通用方法
     * 
     * @param url
     */
    private void loadUrlWithLocation(final String url) {
        // Sharing waits for an asynchronous location fix; only the success callback is overridden,
        // and a null location drops the share, so the panel opens only once a city is known.
        LocationHelper.requestLocation(getApplicationContext(), new OnLocationCallback() {

            @Override
            public void onLocationSuccess(LocationInfo locationInfo) {
                if (locationInfo == null) {
                    return;
                }
                shareFromUrl(url, locationInfo.getCityId());
            }
        });
    }

    /**
     * 分享的实际逻辑
     * 
     * @param url
     * @param cityId
     */
    private void shareFromUrl(String url, String cityId) {
        // Parses the link's query into share fields: title=Hi&pic=a.png gives title Hi and pic
        // a.png, a pair without = gives an empty value, and url=a=b keeps only a. Values stay
        // percent-encoded as they appear in the URL.
        String[] tempArray = null;
        String title = "";
        String pUrl = "";
        String pSummary = "";
        String pic = "";
        try {
            URL currentUrl = new URL(url);
            // A URL without a query makes getQuery return null; the resulting exception is caught
            // below and the panel still opens with empty fields.
            tempArray =  currentUrl.getQuery().split("&");
            for (int i = 0 ; i < tempArray.length ; i++) {
                LogWriter.d("advertUrl--sub"+ tempArray[i]);
                String[] tempSubArray = tempArray[i].split("=");
                String value = tempSubArray.length > 1 ? tempSubArray[1] : "";
                for (int j = 0 ; j < tempSubArray.length ; j++) {
                    if ("title".equals(tempSubArray[0])) {
                        title = value;
                    } else if ("url".equals(tempSubArray[0])){
                        pUrl = value;
                    } else if ("summary".equals(tempSubArray[0])){
                        pSummary = value;
                    } else if ("pic".equals(tempSubArray[0])){
                        pic = value;
                    }
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ShareView shareView = new ShareView(this);
        shareView.setShareParams("0", "337", cityId, null, null);
        shareView.setExtraParams(title, pSummary, pUrl, pic);
        shareView.show3();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping here and restarting in onResume keeps the sensor off while the activity is not
        // in the foreground.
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
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Child views are removed before destroy; nulling the field lets the shake interface's
        // null check skip calls that arrive late.
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        shakeDetector = null;
    }

    /**
     * Picks the picker title from the three-letter language code; each language branch decodes a
     * stored Base64 string as UTF-8, and any exception, including one from a null language, leaves
     * the default title.
     */
    protected String getChooserTitle() {
        String chooserTitle = "Choose a file";

        try {
            if (language.equals("zho")) {
                chooserTitle = decodeBase64("");
            } else if (language.equals("spa")) {
                chooserTitle = decodeBase64("");
            } else if (language.equals("hin")) {
                chooserTitle = decodeBase64("");
            } else if (language.equals("ben")) {
                chooserTitle = decodeBase64("");
            } else if (language.equals("ara")) {
                chooserTitle = decodeBase64("");
            } else if (language.equals("por")) {
                chooserTitle = decodeBase64("");
            } else if (language.equals("rus")) {
                chooserTitle = decodeBase64("");
            } else if (language.equals("jpn")) {
                chooserTitle = decodeBase64("");
            } else if (language.equals("pan")) {
                chooserTitle = decodeBase64("");
            } else if (language.equals("deu")) {
                chooserTitle = decodeBase64("");
            } else if (language.equals("jav")) {
                chooserTitle = decodeBase64("");
            } else if (language.equals("msa")) {
                chooserTitle = decodeBase64("");
            } else if (language.equals("tel")) {
                chooserTitle = decodeBase64("");
            } else if (language.equals("vie")) {
                chooserTitle = decodeBase64("");
            } else if (language.equals("kor")) {
                chooserTitle = decodeBase64("");
            } else if (language.equals("fra")) {
                chooserTitle = decodeBase64("");
            } else if (language.equals("mar")) {
                chooserTitle = decodeBase64("");
            } else if (language.equals("tam")) {
                chooserTitle = decodeBase64("");
            } else if (language.equals("urd")) {
                chooserTitle = decodeBase64("");
            } else if (language.equals("fas")) {
                chooserTitle = decodeBase64("");
            } else if (language.equals("tur")) {
                chooserTitle = decodeBase64("");
            } else if (language.equals("ita")) {
                chooserTitle = decodeBase64("");
            } else if (language.equals("tha")) {
                chooserTitle = decodeBase64("");
            } else if (language.equals("guj")) {
                chooserTitle = decodeBase64("");
            }
        } catch (Exception e) {
            // Ignore.
        }

        return chooserTitle;
    }

    /**
     * Base64.decode throws IllegalArgumentException on malformed input; getChooserTitle catches
     * it.
     */
    protected static String decodeBase64(String base64) throws IllegalArgumentException, UnsupportedEncodingException {
        byte[] data = Base64.decode(base64, Base64.DEFAULT);
        return new String(data, CHARSET_NAME);
    }

    /**
     * Before storing the new callbacks, answers any still pending from an earlier request with
     * null, so the page is never left waiting on two pickers; the chrome client passes one
     * callback and null for the other.
     */
    @SuppressLint("NewApi")
    protected void openFileChooser(ValueCallback<Uri> uploadFile, ValueCallback<Uri[]> uploadFiles) {
        // Cancel pending callbacks and keep the new ones
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
        }
        filePathCallback = uploadFile;
        if (filePathCallbacks != null) {
            filePathCallbacks.onReceiveValue(null);
        }
        filePathCallbacks = uploadFiles;

        // Create intents
        final Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
        pickIntent.addCategory(Intent.CATEGORY_OPENABLE);
        pickIntent.setType(acceptType);

        // Create chooser intent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            startActivityForResult(Intent.createChooser(pickIntent, getChooserTitle()), fileChooserRequestCode);
        } else {
            startActivityForResult(Intent.createChooser(pickIntent, getChooserTitle()), fileChooserRequestCode);
        }
    }

    /**
     * Returns whether we think the device has a functioning WebView.
     */
    public static boolean hasWorkingWebView() {
        return isWebViewWorking(false);
    }

    /**
     * Returns false only on KitKat (API 19), for example API 19 with release 4.4.2 gives false,
     * 4.4.4 with false gives true, and every other API level gives true.
     */
    public static boolean isWebViewWorking(boolean useWebViewAttachedToWindow) {
        boolean isWorking = true;

        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            // A null release string is treated as empty, which matches neither accepted prefix.
            String packageVersion = Build.VERSION.RELEASE == null ? "" : Build.VERSION.RELEASE;
            // On KitKat only 4.4.3 and 4.4.4 count as working, and only when not attached to a window
            if (useWebViewAttachedToWindow
                    || !packageVersion.startsWith("4.4.3") && !packageVersion.startsWith("4.4.4")) {
                isWorking = false;
            }
        }
        return isWorking;
    }
}
