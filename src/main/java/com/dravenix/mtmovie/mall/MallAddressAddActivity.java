/*
 * Hosts the mall's add-address web page inside a MallWebView and closes itself once the page has
 * moved on to order confirmation. initView inflates the shared cart layout and wires the title
 * bar's save button to the page's save script. It also registers two close paths: the MallWebView
 * listener's ORDER_CONFIRM event, and a WebViewClient that checks each finished URL. onDestroy
 * tears the view down after the base class.
 */
package com.dravenix.mtmovie.mall;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.frame.activity.BaseActivity;
import com.dravenix.R;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.BaseTitleView.ActionType;
import com.dravenix.mtmovie.widgets.BaseTitleView.ITitleViewLActListener;
import com.dravenix.mtmovie.widgets.MallWebView;
import com.dravenix.mtmovie.widgets.MallWebView.MallWebViewListener;
import com.dravenix.mtmovie.widgets.TitleOfMallNormalView;
import com.dravenix.mtmovie.widgets.TitleOfMallNormalView.MallActionType;
import com.dravenix.util.MallUrlHelper;
import com.dravenix.util.MallUrlHelper.MallUrlType;

/**
 * 添加收获地址
 */
public class MallAddressAddActivity extends BaseActivity {
    /**
     * Created in initView and set to null in onDestroy, so any use after destruction sees null.
     */
    private MallWebView webView;

    @Override
    protected void initParams() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Reuses the cart layout, which supplies the home_title bar and the home_content
        // MallWebView looked up below.
        setContentView(R.layout.mall_cart);
        View mBarView = findViewById(R.id.home_title);
        TitleOfMallNormalView titleView = new TitleOfMallNormalView(this, mBarView, BaseTitleView.StructType.TYPE_LOGIN_SHOW_TITLE_SKIP, "创建收货地址", new ITitleViewLActListener() {

            @Override
            public void onEvent(ActionType type, String result) {
                if (ActionType.TYPE_GOODS_SAVE == type) {
                    // Save asks the page's script to submit the address. The screen closes when
                    // the page then reaches order confirmation (the page listener and the
                    // WebView client below).
                    webView.loadJS(MallWebView.JS_TYPE.SAVE_ADDRESS);
                }
            }
        });
        // Shows the right-hand button as a save button; its tap arrives as TYPE_GOODS_SAVE in the
        // listener above.
        titleView.setRightBtnVisibility(true);
        titleView.setRightBtnType(MallActionType.TYPE_SAVE);

        webView = (MallWebView) findViewById(R.id.home_content);
        webView.setAutoOpenActivity(false);
        webView.setListener(new MallWebViewListener() {

            @Override
            public void onEvent(MallUrlType type, Object result) {
                if (MallUrlType.ORDER_CONFIRM == type) {
                    // Guards against finishing twice, since the page client below can also close
                    // the screen for the same navigation.
                    if (!isFinishing()) {
                        finish();
                    }
                }

            }
        });
        // Replaces any client the view already had, so every page-finished callback goes through
        // AddressWebViewClient.
        webView.setWebViewClient(new AddressWebViewClient());
        webView.loadUrl(MallUrlHelper.getUrl(MallUrlType.ADDRESS_ADD));
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void releaseData() {

    }

    @Override
    protected void refreshView() {

    }

    /**
     * 添加地址编辑地址
     */
    class AddressWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            // Prefix match, so the confirm URL followed by query parameters, for example "?id=3",
            // still counts as order confirmation.
            if (url.startsWith(MallUrlHelper.getUrl(MallUrlType.ORDER_CONFIRM))) {
                if (!isFinishing()) {
                    finish();
                }
            } else if (url.startsWith(MallUrlHelper.getUrl(MallUrlType.ORDER_CONFIRM))) {
                webView.loadJS(MallWebView.JS_TYPE.SAVE_ADDRESS);
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes child views and destroys the WebView after the base teardown, then drops the
        // reference.
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }
}
