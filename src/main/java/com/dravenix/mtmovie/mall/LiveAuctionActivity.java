/*
 * Loads its page once when created and again on every restart, so returning to the screen always
 * shows a fresh copy. A loading dialog is shown right after the first load and dismissed by the
 * web view's finished, end or error events. Back actions from the key or the title bar go through
 * a page state check that can finish the activity. releaseResources undoes what initVariables set
 * up: it unregisters the close receiver and destroys the web view.
 */
package com.dravenix.mtmovie.mall;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.view.KeyEvent;
import android.view.View;

import com.frame.activity.BaseActivity;
import com.dravenix.R;
import com.dravenix.common.utils.ConvertHelper;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.MallWebView;
import com.dravenix.mtmovie.widgets.MallWebView.JS_TYPE;
import com.dravenix.mtmovie.widgets.MallWebView.MallWebViewListener;
import com.dravenix.mtmovie.widgets.TitleOfMallNormalView;
import com.dravenix.util.LoadingDialogUtil;
import com.dravenix.util.MallUrlHelper;
import com.dravenix.util.VoidCallback;

/**
 * Shows the page given by the LOAD_URL extra under the "title" extra. It closes on a local
 * "com.dravenix.close_spec_activity" broadcast.
 */
public class LiveAuctionActivity extends BaseActivity {
    private String title;
    private String url;
    private MallWebView webView;

    @Override
    protected void initVariables() {
        // pageLabel is an inherited field; it is set here before any view work.
        pageLabel = "submitMargin";
        url = getIntent().getStringExtra("LOAD_URL");
        // A missing title extra becomes an empty string, so the title label is never given null.
        title = ConvertHelper.toString(getIntent().getStringExtra("title"), "");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.dravenix.close_spec_activity");
        // The receiver is registered with the application context's local broadcast manager, and
        // releaseResources unregisters it from that same manager.
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(closeReceiver, intentFilter);
    }

    @Override
    protected void initEvents() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.mall_cart);
        View v = findViewById(R.id.home_title);
        final TitleOfMallNormalView titleView = new TitleOfMallNormalView(this, v,
                BaseTitleView.StructType.TYPE_LOGIN_SHOW_TITLE_SKIP,
                title, new BaseTitleView.ITitleViewLActListener() {

            @Override
            public void onEvent(BaseTitleView.ActionType action, String extra) {
                if (BaseTitleView.ActionType.TYPE_BACK == action) {
                    // 返回
                    closeWithStateCheck();

                }
            }
        });
        // Unlike the cart screen, the right button is hidden here, so the only title action
        // handled is back.
        titleView.setRightBtnVisibility(false);
        titleView.setTitleLabel(title);
        titleView.setEnableFinish(false);
        webView = (MallWebView) findViewById(R.id.home_content);
        // Lets the web view open activities for links on its own, instead of passing them to this
        // listener.
        webView.setAutoOpenActivity(true);
        webView.setListener(new MallWebViewListener() {

            @Override
            public void onEvent(final MallUrlHelper.MallUrlType type, Object obj) {
                // Events that arrive after releaseResources has cleared the field are ignored.
                if (webView != null) {
                    if (MallUrlHelper.MallUrlType.PAGE_LOAD_FINISHED == type) {
                        LoadingDialogUtil.dismiss();
                    } else if (MallUrlHelper.MallUrlType.LOADING_END == type) {
                        LoadingDialogUtil.dismiss();
                    } else if (MallUrlHelper.MallUrlType.LOADING_ERROR == type) {
                        LoadingDialogUtil.dismiss();
                        // The page is hidden behind the error screen; its retry handler shows the
                        // page, reloads it and reopens the loading dialog.
                        webView.setVisibility(View.INVISIBLE);
                        LoadingDialogUtil
                                .showError(
                                        LiveAuctionActivity.this,
                                        new View.OnClickListener() {

                                            @Override
                                            public void onClick(View view) {
                                                webView.setVisibility(View.VISIBLE);
                                                webView.reload();
                                                LoadingDialogUtil
                                                        .show(LiveAuctionActivity.this);
                                            }
                                        });
                    }
                }
            }
        });
        webView.load(this, url);
        LoadingDialogUtil.show(this);
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void requestData() {
    }

    @Override
    protected void refreshViews() {
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the original URL each time the activity comes back from stopped, dropping any
        // state of the page.
        webView.load(this, url);
    }

    @Override
    protected void releaseResources() {
        // The web view is destroyed here rather than in onDestroy, and the field is then null.
        super.releaseResources();
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(closeReceiver);
        if (null != webView) {
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean isOK = false;
        // Consuming the back key keeps the default handling from finishing the activity before the
        // page answers the state check.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            closeWithStateCheck();
            isOK = true;
        } else {
            isOK = super.onKeyUp(keyCode, event);
        }
        return isOK;
    }

    /**
     * Initialized as a field, so it exists before initVariables registers it.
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
     * Asks the page via DETECTION_ALLSTATE; the first callback runs DETECTION_CLOSEALL on the web
     * view's thread, and the second finishes through runOnUiThread, so neither depends on the
     * thread the callback arrives on.
     */
    private void closeWithStateCheck() {
        webView.doJsCallBack(JS_TYPE.DETECTION_ALLSTATE, new VoidCallback() {

            @Override
            public void call() {
                webView.post(new Runnable() {

                    @Override
                    public void run() {
                        webView.loadJS(JS_TYPE.DETECTION_CLOSEALL);
                    }
                });
            }
        }, new VoidCallback() {

            @Override
            public void call() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                });
            }
        });
    }
}
