/*
 * Hosts a MallWebView that shows the URL and title passed in the intent and reacts to events the
 * page raises. initView builds the title bar and registers the web view listener. It then either
 * logs in and loads, or loads directly, and shows a loading dialog that a later
 * PAGE_LOAD_FINISHED, LOADING_END or LOADING_ERROR event dismisses. The title back action and the
 * hardware back key both go through closePage, which lets the page's script run before the
 * activity finishes. The web view is reloaded on every restart and destroyed with the activity.
 */
package com.dravenix.mtmovie.mall;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;

import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.common.utils.ConvertHelper;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.BaseTitleView.ActionType;
import com.dravenix.mtmovie.widgets.BaseTitleView.ITitleViewLActListener;
import com.dravenix.mtmovie.widgets.BaseTitleView.StructType;
import com.dravenix.mtmovie.widgets.MallWebView;
import com.dravenix.mtmovie.widgets.MallWebView.JS_TYPE;
import com.dravenix.mtmovie.widgets.MallWebView.MallWebViewListener;
import com.dravenix.mtmovie.widgets.TitleOfMallNormalView;
import com.dravenix.util.LoadingDialogUtil;
import com.dravenix.util.MallLoginHelper;
import com.dravenix.util.MallUrlHelper;
import com.dravenix.util.MallUrlHelper.MallUrlType;
import com.dravenix.util.VoidCallback;

public class MallGeneralActivity extends BaseActivity {

    private String url;
    private String title;
    private MallWebView webView;

    @Override
    protected void addListener() {

    }

    /**
     * 获取传过来的值
     */
    @Override
    protected void initVariables() {
        // ConvertHelper falls back to an empty title when the extra is absent. The URL is taken as
        // it comes, with no fallback.
        title = ConvertHelper.toString(getIntent().getStringExtra("title"), "");
        url = getIntent().getStringExtra("LOAD_URL");
    }

    /**
     * 加载数据
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.mall_cart);

        View titleView = findViewById(R.id.home_title);
        TitleOfMallNormalView titleOfMallNormalView = new TitleOfMallNormalView(this, titleView, StructType.TYPE_LOGIN_SHOW_TITLE_SKIP, title, new ITitleViewLActListener() {
            @Override
            public void onEvent(ActionType actionType, String string) {
                if (BaseTitleView.ActionType.TYPE_BACK == actionType) {
                    closePage();
                }
            }
        });
        titleOfMallNormalView.setRightBtnVisibility(false);
        titleOfMallNormalView.setTitleLabel(title);
        titleOfMallNormalView.setEnableFinish(false);

        webView = (MallWebView) findViewById(R.id.home_content);
        webView.getSettings().setUseWideViewPort(true);
        webView.setIsOpenView(false);
        webView.setListener(new MallWebViewListener() {
            @Override
            public void onEvent(MallUrlType type, Object obj) {
                // Every event's payload is turned into a string, but only the LOGIN branch uses
                // it, as the URL to log in with.
                String url = ConvertHelper.toString(obj);
                if (MallUrlType.LOGIN == type) {// 重新登录
                    // A LOGIN request is acted on only while the app already holds a login.
                    // Otherwise it is dropped.
                    if (FrameApplication.getInstance().isLogin) {
                        MallLoginHelper.login(MallGeneralActivity.this, webView, url);
                    }
                } else if (MallUrlType.TOOGGLE_PAGE == type) {// 显示加载框
                    LoadingDialogUtil.show(MallGeneralActivity.this);
                } else if (MallUrlType.PAGE_LOAD_FINISHED == type) {// 隐藏加载框
                    LoadingDialogUtil.dismiss();
                } else if (MallUrlType.BACK_VOUCHER_LIST == type) {// 回到优惠券列表
                    finish();
                } else if (MallUrlType.LOADING_END == type) {// 重新加载结束
                    LoadingDialogUtil.dismiss();
                } else if (MallUrlType.LOADING_ERROR == type) {// 重新加载出错
                    LoadingDialogUtil.dismiss();
                    // On error the page is hidden and the error view is shown. Its retry handler
                    // undoes this: it shows the page, reloads it and shows the dialog again, so
                    // the same error path can repeat.
                    webView.setVisibility(View.INVISIBLE);
                    LoadingDialogUtil.showError(MallGeneralActivity.this, new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            webView.setVisibility(View.VISIBLE);
                            webView.reload();
                            LoadingDialogUtil.show(MallGeneralActivity.this);
                        }
                    });
                }
            }
        });
        // Only order-list URLs opened while logged in go through MallLoginHelper. Every other case
        // is a plain load.
        if (MallUrlHelper.isUrlType(url, MallUrlType.MY_GOODS_ORDERS) && FrameApplication.getInstance().isLogin) {
            MallLoginHelper.login(this, webView, url);
        } else {
            webView.load(this, url);
        }
        // Shown after the load starts. A finish, end or error event from the listener dismisses
        // it.
        LoadingDialogUtil.show(this);
    }

    @Override
    protected void resetView() {
    }

    @Override
    protected void requestData() {
    }

    @Override
    protected void onUnregister() {
    }

    @Override
    protected void onRestart() {
        webView.reload();
        super.onRestart();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back always returns true, so it never reaches the default handling. Other keys return
        // whatever super gives.
        boolean handled = true;
        // 不采用系统的返回
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            closePage();
        } else {
            handled = super.onKeyUp(keyCode, event);
        }
        return handled;
    }

    private void closePage() {
        // Runs the DETECTION_ALLSTATE check with two callbacks. The first posts DETECTION_CLOSEALL
        // to the web view's queue, and the second finishes through runOnUiThread. Either way, the
        // view or the activity is touched only from the main thread.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because the field may already be null. Child views are removed before destroy,
        // and the field is cleared afterwards.
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }
}
