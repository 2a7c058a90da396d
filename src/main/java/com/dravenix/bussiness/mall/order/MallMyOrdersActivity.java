/*
 * Shows the mall goods order list in a MallWebView and turns URL events raised by the page into
 * native actions. start() sends logged-out users to LoginActivity with the same extras.
 * initVariable reads the URL and title and fills the allowedTypes whitelist used by initView's
 * listener. onRestart reloads the URL, and the title-bar back goes through exitWithJsCheck before
 * finishing.
 */
package com.dravenix.bussiness.mall.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dravenix.R;
import com.dravenix.account.LoginManager;
import com.dravenix.bussiness.mall.widget.MallWebView;
import com.dravenix.bussiness.mall.widget.TitleOfMallNormalView;
import com.dravenix.bussiness.mine.login.activity.LoginActivity;
import com.dravenix.common.utils.ConvertHelper;
import com.dravenix.frame.BaseActivity;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.util.ActionCallback;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.util.MallUrlHelper;
import com.dravenix.bussiness.mall.helper.CartWebHelper;
import com.dravenix.widgets.BaseTitleView;

import java.util.ArrayList;

/**
 * 商品中心订单列表
 */
public class MallMyOrdersActivity extends BaseActivity {
    private static final String URL_EXTRA = "LOAD_URL";
    private static final String TITLE_EXTRA = "title";
    private static final String DEFAULT_TITLE = "我的商品";
    private MallWebView webView;
    private String title;
    private String url;
    /**
     * Types the listener may open natively through CartWebHelper.openPage; it is filled in
     * initVariable, which must run before any page event arrives.
     */
    ArrayList allowedTypes = new ArrayList<MallUrlHelper.MallUrlType>();

    @Override
    protected void refreshData() {

    }


    @Override
    protected void loadData() {

    }


    @Override
    protected void requestData() {

    }


    @Override
    protected void initVariable() {
        setPageLabel("goodsOrderList");

        // url stays null when the extra is missing and is passed as-is to every load; title falls
        // back to an empty string.
        url = getIntent().getStringExtra(URL_EXTRA);
        title = ConvertHelper.toString(getIntent().getStringExtra(TITLE_EXTRA), "");
        // These six types are also gated by MallUrlHelper.isSpecialType in the listener before
        // openPage is called.
        allowedTypes.add(MallUrlHelper.MallUrlType.ORDER_CONFIRM);
        allowedTypes.add(MallUrlHelper.MallUrlType.ORDER_INFO);
        allowedTypes.add(MallUrlHelper.MallUrlType.ORDER_PAY);
        allowedTypes.add(MallUrlHelper.MallUrlType.TRACK);
        allowedTypes.add(MallUrlHelper.MallUrlType.PRODUCT_VIEW);
        allowedTypes.add(MallUrlHelper.MallUrlType.ORDERS_COMMENT);
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Child views are removed before destroy(), and the field is cleared so the listener's
        // null check drops events that arrive after teardown.
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the original URL each time the activity comes back from the stopped state, for
        // example after a page opened via openPage closes; webView must already have been set by
        // initView.
        webView.load(this, url);
    }

    public static void start(Context context, String title, String url) {
        Intent intent;
        if (LoginManager.isLogin()) {
            intent = new Intent(context, MallMyOrdersActivity.class);
        } else {
            intent = new Intent(context, LoginActivity.class);
        }
        // The title extra is always DEFAULT_TITLE; the caller's title argument only reaches
        // BaseFrameUIActivity.prepareIntent.
        intent.putExtra(TITLE_EXTRA, DEFAULT_TITLE);
        intent.putExtra(URL_EXTRA, url);
        BaseFrameUIActivity.prepareIntent(context, title, intent);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.mall_cart);
        View titleView = findViewById(R.id.home_title);
        TitleOfMallNormalView title = new TitleOfMallNormalView(this, titleView, BaseTitleView.StructType.TYPE_LOGIN_SHOW_TITLE_SKIP, this.title, new BaseTitleView.ITitleViewLActListener() {
            @Override
            public void onEvent(BaseTitleView.ActionType actionType, String flag) {
                if (BaseTitleView.ActionType.TYPE_BACK == actionType) {
                    exitWithJsCheck();
                }
            }
        });
        title.setActionVisible(false);
        title.setTitleText(this.title);
        // The title view does not handle back itself; the listener above routes it to
        // exitWithJsCheck.
        title.setFinishOnBack(false);
        webView = (MallWebView) findViewById(R.id.home_content);
        webView.setAutoOpenActivity(false);
        webView.setListener(new MallWebView.UrlListener() {
            @Override
            public void onUrlEvent(MallUrlHelper.MallUrlType type, Object value) {
                if (webView == null) {
                    return;
                }
                String v = ConvertHelper.toString(value);
                // A LOGIN event is acted on only when the user is logged in, by passing the event
                // value to CartWebHelper.loginToWeb; when logged out it is ignored, because the
                // outer else-if chain is skipped.
                if (MallUrlHelper.MallUrlType.LOGIN == type) {
                    if (LoginManager.isLogin()) {
                        CartWebHelper.loginToWeb(MallMyOrdersActivity.this, webView, v);
                    }
                } else if (!MallUrlHelper.isSpecialType(type) && allowedTypes.contains(type)) {
                    // A type that is in allowedTypes and not special opens a native page and skips
                    // every later branch.
                    CartWebHelper.openPage(MallMyOrdersActivity.this, type, v);
                } else if (MallUrlHelper.MallUrlType.TOOGGLE_PAGE == type) {
                    // TOOGGLE_PAGE shows the loading dialog; PAGE_LOAD_FINISHED, LOADING_END and
                    // LOADING_ERROR each dismiss it.
                    LoadingDialogUtils.showLoading(MallMyOrdersActivity.this);
                } else if (MallUrlHelper.MallUrlType.PAGE_LOAD_FINISHED == type) {
                    LoadingDialogUtils.dismissLoading();
                } else if (MallUrlHelper.MallUrlType.BACK_VOUCHER_LIST == type) {
                    // BACK_VOUCHER_LIST closes the activity directly, without the JavaScript check
                    // used by the back button.
                    finish();
                } else if (MallUrlHelper.MallUrlType.LOADING_END == type) {
                    LoadingDialogUtils.dismissLoading();
                } else if (MallUrlHelper.MallUrlType.LOADING_ERROR == type) {
                    LoadingDialogUtils.dismissLoading();
                    // The page is hidden while the failure view is up; retry makes it visible
                    // again, reloads the current page and shows loading, which the next finish or
                    // error event dismisses.
                    webView.setVisibility(View.INVISIBLE);
                    LoadingDialogUtils.showLoadingFailed(MallMyOrdersActivity.this, new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            webView.setVisibility(View.VISIBLE);
                            webView.reload();
                            LoadingDialogUtils.showLoading(MallMyOrdersActivity.this);
                        }
                    });
                }
            }
        });
        // The initial load comes first and the loading dialog second; a finish or error event is
        // expected to dismiss it.
        webView.load(this, url);
        LoadingDialogUtils.showLoading(this);
    }

    // Asks the page for its state first; closes the page's popups or finishes the activity
    private void exitWithJsCheck() {
        // The first callback asks the page to close everything via DETECTION_CLOSEALL; the second
        // finishes the activity. Both move to the main thread, through webView.post and
        // runOnUiThread, before touching the view or the activity.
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

}
