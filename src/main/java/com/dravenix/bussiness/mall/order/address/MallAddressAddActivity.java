/*
 * Hosts the web page for creating a shipping address in a MallWebView and closes once that page
 * leads on to order confirmation. initContent builds the title bar, whose save action runs the
 * page's save-address script. It then wires two close paths: the web view's URL listener on an
 * ORDER_CONFIRM event, and AddressWebViewClient on a finished load whose URL starts with the
 * order-confirmation URL. The web view field is set in initContent and released in onDestroy, so
 * the title and listener callbacks rely on initContent having run first.
 */
package com.dravenix.bussiness.mall.order.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dravenix.R;
import com.dravenix.bussiness.mall.widget.MallWebView;
import com.dravenix.bussiness.mall.widget.TitleOfMallNormalView;
import com.dravenix.frame.BaseActivity;
import com.dravenix.util.MallUrlHelper;
import com.dravenix.widgets.BaseTitleView;

/**
 * Web-based page for creating a shipping address. It closes itself when the page, once it has
 * saved the address, reaches the order-confirmation URL.
 */
public class MallAddressAddActivity extends BaseActivity {

    /**
     * Set in initContent and cleared to null in onDestroy; the title and URL callbacks use it
     * without a null check, so they assume the screen is still alive.
     */
    private MallWebView webView;

    @Override
    protected void onBeforeInit() {

    }

    @Override
    protected void readExtras() {

    }

    @Override
    protected void initContent(Bundle savedInstanceState) {

        // Reuses the mall_cart layout, which supplies the home_title and home_content views looked
        // up below.
        setContentView(R.layout.mall_cart);

        // title
        View titleView = findViewById(R.id.home_title);
        // The save action asks the page script to store the address; the screen stays open (its web
        // view alive) until the page moves on to order confirmation, which closes it. The
        // isFinishing checks stop a second finish when a URL event or page load has already closed
        // it.
        TitleOfMallNormalView titleOfMallNormalView = new TitleOfMallNormalView(this, titleView,
                BaseTitleView.StructType.TYPE_LOGIN_SHOW_TITLE_SKIP, "创建收货地址",
                new BaseTitleView.ITitleViewLActListener() {
            @Override
            public void onEvent(BaseTitleView.ActionType actionType, String extra) {
                if (BaseTitleView.ActionType.TYPE_GOODS_SAVE == actionType) {
                    webView.loadJS(MallWebView.JS_TYPE.SAVE_ADDRESS);
                }
            }

        });

        titleOfMallNormalView.setActionVisible(true);
        titleOfMallNormalView.setActionType(TitleOfMallNormalView.MallActionType.TYPE_SAVE);

        // The home_content view in this layout must be a MallWebView, or this cast throws
        // ClassCastException.
        webView = (MallWebView) findViewById(R.id.home_content);

        webView.setAutoOpenActivity(false);

        webView.setListener(new MallWebView.UrlListener() {
            @Override
            public void onUrlEvent(MallUrlHelper.MallUrlType mallUrlType, Object object) {
                if (MallUrlHelper.MallUrlType.ORDER_CONFIRM == mallUrlType) {
                    if (!isFinishing()) {
                        MallAddressAddActivity.this.finish();
                    }
                }
            }
        });

        // Lets AddressWebViewClient check each finished page load for the order-confirmation URL.
        webView.setWebViewClient(new AddressWebViewClient());

        // The start URL comes from MallUrlHelper for ADDRESS_ADD; no extras are read, so every
        // launch opens the same page.
        webView.loadUrl(MallUrlHelper.getUrl(MallUrlHelper.MallUrlType.ADDRESS_ADD));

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
        // After the base teardown, child views are removed, the view is destroyed and the field is
        // nulled so nothing holds the destroyed view.
        super.onDestroy();

        if(webView != null) {
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    class AddressWebViewClient extends WebViewClient {

        public AddressWebViewClient() {
            super();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // A prefix match is used, so a confirmation URL with extra text after it, e.g. the
            // base URL followed by ?id=5, still closes the screen.
            if (url.startsWith(MallUrlHelper.getUrl(MallUrlHelper.MallUrlType.ORDER_CONFIRM))) {
                if (!isFinishing()) {
                    MallAddressAddActivity.this.finish();
                }

            } else if (url.startsWith(MallUrlHelper.getUrl(MallUrlHelper.MallUrlType.ORDER_CONFIRM))) {

                webView.loadJS(MallWebView.JS_TYPE.SAVE_ADDRESS);

                MallAddressAddActivity.this.finish();
            }

        }
    }

    /**
     * context must be a BaseActivity, or the cast throws ClassCastException; the caller's intent
     * and requestCode are passed on unchanged.
     */
    public static void launch(Context context, Intent intent, int requestCode) {
        ((BaseActivity)context).openActivityForResult(MallAddressAddActivity.class, intent, requestCode);
    }

}
