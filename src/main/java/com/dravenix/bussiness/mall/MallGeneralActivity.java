/*
 * Opens any mall URL in a MallWebView inside a title-bar layout and can return a result to the
 * caller. Some pages, such as the goods order list, need the user's login, and these load through
 * CartWebHelper when the user is logged in. Web view events drive the loading dialog, a retry view
 * on errors, and closing the page. Back from either source goes through handleBackPress, which
 * lets the page's script decide between closing its own state and finishing the activity.
 */
package com.dravenix.bussiness.mall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.dravenix.R;
import com.dravenix.account.LoginManager;
import com.dravenix.bussiness.mall.helper.CartWebHelper;
import com.dravenix.bussiness.mall.widget.MallWebView;
import com.dravenix.bussiness.mall.widget.TitleOfMallNormalView;
import com.dravenix.common.utils.ConvertHelper;
import com.dravenix.frame.BaseActivity;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.util.ActionCallback;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.util.MallUrlHelper;
import com.dravenix.widgets.BaseTitleView;

public class MallGeneralActivity extends com.dravenix.frame.BaseActivity {

    public static final String EXTRA_LOAD_URL = "LOAD_URL";
    public static final String EXTRA_TITLE = "title";

    private String title;
    private String url;

    private MallWebView webView;

    /**
     * The first callback posts DETECTION_CLOSEALL onto the web view, and the second finishes the
     * activity on the UI thread. doJsCallBack chooses which of the two runs.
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
        // The title and url read here are used later by onInitView for the title bar and the first
        // load.
        title = ConvertHelper.toString(getIntent().getStringExtra(EXTRA_TITLE), "");
        url = getIntent().getStringExtra(EXTRA_LOAD_URL);
    }

    /**
     * super.onDestroy runs first; the web view is then detached from its children, destroyed, and
     * the field is cleared.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    /**
     * Returning true for back keeps the base class from finishing; other keys fall through to
     * super.
     */
    @Override
    public boolean onKeyUp(int i, KeyEvent keyEvent) {
        if (KeyEvent.KEYCODE_BACK == i) {
            handleBackPress();
            return true;
        }
        return super.onKeyUp(i, keyEvent);
    }

    @Override
    protected void onPauseHook() {

    }

    @Override
    protected void onResumeHook() {

    }

    /**
     * Reloads the page currently shown in the web view, not the url from the Intent, before the
     * base onRestart runs.
     */
    @Override
    protected void onRestart() {
        webView.reload();
        super.onRestart();
    }

    /**
     * Request refer is attached through BaseFrameUIActivity. Only a BaseActivity context can
     * receive a result; any other context, such as an application context, starts the activity
     * plainly and requestCode is ignored.
     */
    public static void startForResult(Context context, String url, String title, int requestCode, String requestRefer) {
        Intent intent = new Intent(context, MallGeneralActivity.class);
        intent.putExtra(MallGeneralActivity.EXTRA_LOAD_URL, url);
        intent.putExtra(MallGeneralActivity.EXTRA_TITLE, title);
        BaseFrameUIActivity.putRequestRefer(context, requestRefer, intent);
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    protected void onInitObserver() {

    }

    @Override
    protected void onInitListener() {

    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // The web view uses a wide viewport, so the page's viewport meta tag decides the layout
        // width.
        submitMargin("mallCommon");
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
        titleOfMallView.setFinishOnBack(false);

        webView = (MallWebView) this.findViewById(R.id.home_content);
        webView.getSettings().setUseWideViewPort(true);
        webView.setIsOpenView(false);
        webView.setListener(new MallWebView.UrlListener() {
            @Override
            public void onUrlEvent(MallUrlHelper.MallUrlType urlType, Object object) {
                // The event payload is turned into a string up front; the LOGIN branch uses it as
                // the URL to reload with login.
                String urlStr = ConvertHelper.toString(object);
                if (MallUrlHelper.MallUrlType.LOGIN == urlType) {
                    // A LOGIN event is acted on only while logged in; when logged out, nothing
                    // happens here.
                    if (LoginManager.isLogin()) {
                        CartWebHelper.loadWithLogin(MallGeneralActivity.this, webView, urlStr);
                    }
                } else if (MallUrlHelper.MallUrlType.TOOGGLE_PAGE == urlType) {
                    LoadingDialogUtils.showLoading(MallGeneralActivity.this);
                } else if (MallUrlHelper.MallUrlType.PAGE_LOAD_FINISHED == urlType) {
                    LoadingDialogUtils.dismissLoading();
                } else if (MallUrlHelper.MallUrlType.BACK_VOUCHER_LIST == urlType) {
                    finish();
                } else if (MallUrlHelper.MallUrlType.LOADING_END == urlType) {
                    LoadingDialogUtils.dismissLoading();
                } else if (MallUrlHelper.MallUrlType.LOADING_ERROR == urlType) {
                    LoadingDialogUtils.dismissLoading();
                    webView.setVisibility(View.INVISIBLE);
                    LoadingDialogUtils.showLoadFailed(MallGeneralActivity.this, new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            webView.setVisibility(View.VISIBLE);
                            webView.reload();
                            LoadingDialogUtils.showLoading(MallGeneralActivity.this);
                        }
                    });
                }
            }
        });
        // The login path is taken only when both checks pass. For example, a goods order URL
        // opened while logged out, or any other URL, goes through plain webView.load.
        if (MallUrlHelper.matchesUrlType(url, MallUrlHelper.MallUrlType.MY_GOODS_ORDERS) && LoginManager.isLogin()) {
            CartWebHelper.loadWithLogin(MallGeneralActivity.this, webView, url);
        } else {
            webView.load(this, url);
        }
        LoadingDialogUtils.showLoading(this);
    }

    /**
     * Delegates with request code -1. A negative code given to startActivityForResult delivers no
     * result, so this behaves like a plain start.
     */
    public static void start(Context context, String url, String title, String requestRefer) {
        startForResult(context, url, title, -1, requestRefer);
    }
}
