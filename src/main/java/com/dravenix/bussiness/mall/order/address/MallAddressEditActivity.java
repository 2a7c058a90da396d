/*
 * Shows a web page for editing a shipping address, loaded from the LOAD_URL string extra, and
 * closes when the page moves on. The title's save action runs the page's save-address script. The
 * URL listener then finishes the screen on an ORDER_CONFIRM or ADDRESS_LIST event, and on a LOGIN
 * event it hands the event's object to CartWebHelper.handleLogin while a user is logged in. The
 * web view is taken from the layout in initContent and destroyed in onDestroy.
 */
package com.dravenix.bussiness.mall.order.address;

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
import com.dravenix.util.MallUrlHelper;
import com.dravenix.widgets.BaseTitleView;

public class MallAddressEditActivity extends BaseActivity {

    /**
     * Set in initContent and nulled in onDestroy; the callbacks use it without a null check.
     */
    private MallWebView webView;

    /**
     * Read in readExtras before initContent loads it; it is null if the caller gave no LOAD_URL
     * extra.
     */
    private String url;

    @Override
    protected void onBeforeInit() {

    }

    @Override
    protected void readExtras() {
        url = getIntent().getStringExtra("LOAD_URL");
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {

        setContentView(R.layout.mall_cart);

        // title
        View titleView = findViewById(R.id.home_title);
        TitleOfMallNormalView titleOfMallNormalView = new TitleOfMallNormalView(this, titleView,
                BaseTitleView.StructType.TYPE_LOGIN_SHOW_TITLE_SKIP, "编辑收货地址",
                new BaseTitleView.ITitleViewLActListener() {
                    @Override
                    public void onEvent(BaseTitleView.ActionType actionType, String extra) {
                        // Same flow as the add page: the page script saves the address, and this
                        // screen closes when the page then moves on (see the URL listener).
                        if (BaseTitleView.ActionType.TYPE_GOODS_SAVE == actionType) {
                            webView.loadJS(MallWebView.JS_TYPE.SAVE_ADDRESS);
                        }
                    }

                });

        titleOfMallNormalView.setActionVisible(true);
        titleOfMallNormalView.setActionType(TitleOfMallNormalView.MallActionType.TYPE_SAVE);

        webView = (MallWebView) findViewById(R.id.home_content);

        webView.setAutoOpenActivity(false);

        webView.setListener(new MallWebView.UrlListener() {
            @Override
            public void onUrlEvent(MallUrlHelper.MallUrlType mallUrlType, Object object) {
                // Either destination means the page has left the edit form, so the screen closes;
                // the isFinishing check keeps a repeated event from calling finish again.
                if (MallUrlHelper.MallUrlType.ORDER_CONFIRM == mallUrlType) {
                    if (!isFinishing()) {
                        MallAddressEditActivity.this.finish();
                    }
                } else if (MallUrlHelper.MallUrlType.ADDRESS_LIST == mallUrlType) {
                    if (!isFinishing()) {
                        MallAddressEditActivity.this.finish();
                    }
                } else if (mallUrlType == MallUrlHelper.MallUrlType.LOGIN) {
                    // LOGIN events are acted on only while LoginManager reports a logged-in user
                    // and are otherwise ignored here; the event object is turned into a String for
                    // the helper.
                    if (LoginManager.isLoggedIn()) {
                        CartWebHelper.handleLogin(MallAddressEditActivity.this, webView, ConvertHelper.toString(object));
                    }
                }
            }
        });

        // Loaded last, after the listener is set, so the listener is already in place for events
        // from the first page.
        webView.loadUrl(url);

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
    protected void onDestroy() {
        super.onDestroy();

        // Child views are removed, the view is destroyed and the field is nulled after the base
        // teardown.
        if(webView != null) {
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }
}
