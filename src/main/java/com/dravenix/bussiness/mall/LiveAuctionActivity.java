/*
 * Hosts a MallWebView page opened from an Intent carrying a URL and a title. Back presses from the
 * hardware key and from the title bar both go through handleBackPress, which asks the page for its
 * state and then either tells it to close or finishes the activity. A loading dialog covers the
 * page until the web view reports that it finished or failed. A local broadcast can close the page
 * at any time.
 */
package com.dravenix.bussiness.mall;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.view.KeyEvent;
import android.view.View;

import com.dravenix.R;
import com.dravenix.bussiness.mall.widget.MallWebView;
import com.dravenix.bussiness.mall.widget.TitleOfMallNormalView;
import com.dravenix.common.utils.ConvertHelper;
import com.dravenix.frame.BaseActivity;
import com.dravenix.util.ActionCallback;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.util.MallUrlHelper;
import com.dravenix.widgets.BaseTitleView;

/**
 * 实时竞拍
 */
public class LiveAuctionActivity extends BaseActivity {
    /**
     * Intent extra keys; start writes all three and initData reads the URL and the title.
     */
    public static final String EXTRA_LOAD_URL = "LOAD_URL";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_REQUEST_REFER = "request_refer";
    private String title;
    private String url;

    private MallWebView webView;

    /**
     * Closes this page on the local broadcast com.dravenix.close_spec_activity. It is registered in
     * initData and removed in releaseResources.
     */
    private BroadcastReceiver closeReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("com.dravenix.close_spec_activity".equals(action)) {
                finish();
            }
        }
    };

    /**
     * doJsCallBack gets two callbacks. The first posts the DETECTION_CLOSEALL script onto the web
     * view's thread, and the second finishes the activity through runOnUiThread. Both move work to
     * the main thread because WebView calls and finish are made there.
     */
    private void handleBackPress() {
        webView.doJsCallBack(MallWebView.JS_TYPE.DETECTION_ALLSTATE, new ActionCallback() {
            @Override
            public void run() {
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadJS(MallWebView.JS_TYPE.DETECTION_CLOSEALL);
                    }
                });
            }
        }, new ActionCallback() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        finish();
                    }
                });
            }
        });
    }

    @Override
    protected void initData() {
        submitMargin("submitMargin");
        // url stays null when the Intent has no LOAD_URL extra, and that null is then passed to
        // webView.load.
        url = getIntent().getStringExtra(EXTRA_LOAD_URL);
        title = ConvertHelper.toString(getIntent().getStringExtra(EXTRA_TITLE), "");
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.dravenix.close_spec_activity");
        // The receiver is registered on the application context's LocalBroadcastManager, and
        // releaseResources removes this same instance from the same manager.
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(closeReceiver,
                filter);
    }

    /**
     * Back is handled on key-up and returns true, so the default back handling never closes the
     * page; only handleBackPress decides.
     */
    @Override
    public boolean onKeyUp(int i, KeyEvent keyEvent) {
        if (KeyEvent.KEYCODE_BACK == i) {
            handleBackPress();
            return true;
        }
        return super.onKeyUp(i, keyEvent);
    }

    /**
     * After the web view is destroyed, the field is set to null, so a late UrlListener event
     * returns at the null check instead of touching a destroyed view.
     */
    @Override
    protected void releaseResources() {
        super.releaseResources();
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(closeReceiver);
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    /**
     * Puts the URL, title and request refer into the Intent as extras and starts this activity.
     */
    public static void start(Context context, String url, String title, String requestRefer) {
        Intent intent = new Intent(context, LiveAuctionActivity.class);
        intent.putExtra(LiveAuctionActivity.EXTRA_LOAD_URL, url);
        intent.putExtra(LiveAuctionActivity.EXTRA_TITLE, title);
        intent.putExtra(LiveAuctionActivity.EXTRA_REQUEST_REFER, requestRefer);
        context.startActivity(intent);
    }

    @Override
    protected void onPauseHook() {

    }

    @Override
    protected void onResumeHook() {

    }

    /**
     * Each return from the stopped state loads the original url again rather than reloading
     * whatever page is current; webView must still be non-null here.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        webView.load(this, url);
    }

    @Override
    protected void onInitListener() {

    }

    /**
     * Reads title for the title bar, so title must already have been set by initData when this
     * runs.
     */
    @Override
    protected void onInitView(Bundle savedInstanceState) {
        this.setContentView(R.layout.mall_cart);
        View titleView = this.findViewById(R.id.home_title);
        TitleOfMallNormalView titleOfMallView = new TitleOfMallNormalView(this, titleView,
                BaseTitleView.StructType.TYPE_LOGIN_SHOW_TITLE_SKIP, title, new BaseTitleView.ITitleViewLActListener() {

            @Override
            public void onEvent(BaseTitleView.ActionType actionType, String object) {
                if (BaseTitleView.ActionType.TYPE_BACK == actionType) {
                    handleBackPress();
                }
            }
        });
        titleOfMallView.setActionVisible(false);
        titleOfMallView.setTitleText(title);
        // With finish-on-back turned off, the title bar's back event reaches handleBackPress
        // through the listener instead of closing the activity.
        titleOfMallView.setFinishOnBack(false);

        webView = (MallWebView) this.findViewById(R.id.home_content);
        webView.setAutoOpenActivity(true);

        webView.setListener(new MallWebView.UrlListener() {
            @Override
            public void onUrlEvent(MallUrlHelper.MallUrlType urlType, Object object) {
                if (webView == null) {
                    return;
                }
                // PAGE_LOAD_FINISHED, LOADING_END and LOADING_ERROR each dismiss the loading
                // dialog. On an error the web view is also hidden and a retry view is shown;
                // tapping it makes the view visible again, reloads it and shows loading again.
                if (MallUrlHelper.MallUrlType.PAGE_LOAD_FINISHED == urlType) {
                    LoadingDialogUtils.dismissLoading();
                } else if (MallUrlHelper.MallUrlType.LOADING_END == urlType) {
                    LoadingDialogUtils.dismissLoading();
                } else if (MallUrlHelper.MallUrlType.LOADING_ERROR == urlType) {
                    LoadingDialogUtils.dismissLoading();
                    webView.setVisibility(View.INVISIBLE);
                    LoadingDialogUtils.showLoadFailed(LiveAuctionActivity.this, new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            webView.setVisibility(View.VISIBLE);
                            webView.reload();
                            LoadingDialogUtils.showLoading(LiveAuctionActivity.this);
                        }
                    });
                }
            }
        });
        // Loading is shown right after load starts, and stays up until one of the three events
        // above dismisses it.
        webView.load(this, url);
        LoadingDialogUtils.showLoading(this);
    }

    @Override
    protected void onInitObserver() {

    }

}
