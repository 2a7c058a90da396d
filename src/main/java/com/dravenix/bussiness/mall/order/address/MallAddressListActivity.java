/*
 * Shows the web page for managing shipping addresses, with no title action. A loading dialog is
 * shown right after the page load starts and is dismissed when the web view reports
 * PAGE_LOAD_FINISHED. A LOGIN event is passed to CartWebHelper.handleLogin while the user is
 * logged in. Whenever a screen started from here returns, onActivityResult reloads the list URL so
 * the page reflects changes made there.
 */
package com.dravenix.bussiness.mall.order.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.dravenix.R;
import com.dravenix.account.LoginManager;
import com.dravenix.bussiness.mall.helper.CartWebHelper;
import com.dravenix.bussiness.mall.widget.MallWebView;
import com.dravenix.bussiness.mall.widget.TitleOfMallNormalView;
import com.dravenix.common.utils.ConvertHelper;
import com.dravenix.frame.BaseActivity;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.util.MallUrlHelper;
import com.dravenix.widgets.BaseTitleView;

/**
 * 管理收货地址页面
 *
 */
public class MallAddressListActivity extends BaseActivity {

    private MallWebView webView;

    @Override
    protected void onBeforeInit() {

    }

    @Override
    protected void readExtras() {

    }

    @Override
    protected void initContent(Bundle savedInstanceState) {

        setContentView(R.layout.mall_cart);

        // title
        View titleView = findViewById(R.id.home_title);
        TitleOfMallNormalView titleOfMallNormalView = new TitleOfMallNormalView(this, titleView,
                BaseTitleView.StructType.TYPE_LOGIN_SHOW_TITLE_SKIP, "管理收货地址",
                new BaseTitleView.ITitleViewLActListener() {
                    // Left empty because the action button is hidden below.
                    @Override
                    public void onEvent(BaseTitleView.ActionType actionType, String extra) {

                    }

                });

        titleOfMallNormalView.setActionVisible(false);

        webView = (MallWebView) findViewById(R.id.home_content);

        webView.setListener(new MallWebView.UrlListener() {
            @Override
            public void onUrlEvent(MallUrlHelper.MallUrlType mallUrlType, Object object) {
                if (MallUrlHelper.MallUrlType.LOGIN == mallUrlType) {
                    if (LoginManager.isLoggedIn()) {
                        CartWebHelper.handleLogin(MallAddressListActivity.this, webView, ConvertHelper.toString(object));
                    }
                } else if (MallUrlHelper.MallUrlType.PAGE_LOAD_FINISHED == mallUrlType) {
                    // This is the only place the dialog shown in initContent is dismissed.
                    LoadingDialogUtils.dismissLoading();
                }
            }
        });

        webView.load(MallAddressListActivity.this, MallUrlHelper.getUrl(MallUrlHelper.MallUrlType.ADDRESS_LIST));
        // The dialog stays up until the web view reports PAGE_LOAD_FINISHED; if that event never
        // comes, it stays open.
        LoadingDialogUtils.showLoading(this);

    }

    @Override
    protected void onResumeLoad() {

    }

    @Override
    protected void onRegisterListeners() {

    }

    @Override
    protected void onReleaseResources() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads whatever the requestCode, resultCode or data, so any returning screen refreshes
        // the list; webView must still be set here.
        webView.loadUrl(MallUrlHelper.getUrl(MallUrlHelper.MallUrlType.ADDRESS_LIST));
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if(webView != null) {
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    /**
     * context must be a BaseActivity, or the cast throws; requestCode is passed on to
     * startForResult.
     */
    public static void start(Context context, int requestCode) {
        ((BaseActivity) context).startForResult(MallAddressListActivity.class, requestCode);
    }
}
