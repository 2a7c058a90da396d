/*
 * Shows the mall's edit-address web page at the URL given in the LOAD_URL extra and closes once
 * the page moves on. initData reads the URL, and initView builds the title bar, whose save button
 * runs the page's save script. The MallWebView listener finishes the screen on ORDER_CONFIRM or
 * ADDRESS_LIST events and forwards LOGIN events to MallLoginHelper. onDestroy releases the
 * WebView.
 */
package com.dravenix.mtmovie.mall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.common.utils.ConvertHelper;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.BaseTitleView.ActionType;
import com.dravenix.mtmovie.widgets.BaseTitleView.ITitleViewLActListener;
import com.dravenix.mtmovie.widgets.MallWebView;
import com.dravenix.mtmovie.widgets.MallWebView.MallWebViewListener;
import com.dravenix.mtmovie.widgets.TitleOfMallNormalView;
import com.dravenix.mtmovie.widgets.TitleOfMallNormalView.MallActionType;
import com.dravenix.util.MallUrlHelper.MallUrlType;
import com.dravenix.util.MallLoginHelper;

/**
 * 编辑收获地址
 */
public class MallAddressEditActivity extends BaseActivity {
    private MallWebView webView;
    /**
     * Set only from the intent in initData and loaded unchanged at the end of initView.
     */
    private String url;

    @Override
    protected void initParams() {
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        url = intent.getStringExtra("LOAD_URL");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.mall_cart);
        View mBarView = findViewById(R.id.home_title);
        TitleOfMallNormalView titleView = new TitleOfMallNormalView(this, mBarView, BaseTitleView.StructType.TYPE_LOGIN_SHOW_TITLE_SKIP, "编辑收货地址", new ITitleViewLActListener() {

            @Override
            public void onEvent(ActionType type, String result) {
                if (ActionType.TYPE_GOODS_SAVE == type) {
                    // Save triggers the page's submit script. The screen closes when the page
                    // then moves on to order confirmation or the address list (listener below).
                    webView.loadJS(MallWebView.JS_TYPE.SAVE_ADDRESS);

                }
            }
        });
        titleView.setRightBtnVisibility(true);
        titleView.setRightBtnType(MallActionType.TYPE_SAVE);

        webView = (MallWebView) findViewById(R.id.home_content);
        webView.setAutoOpenActivity(false);
        webView.setListener(new MallWebViewListener() {

            @Override
            public void onEvent(MallUrlType type, Object result) {
                if (MallUrlType.ORDER_CONFIRM == type) {
                    // The isFinishing check keeps a second navigation event from calling finish
                    // again.
                    if (!isFinishing()) {
                        finish();
                    }
                } else if (MallUrlType.ADDRESS_LIST == type) {
                    if (!isFinishing()) {
                        finish();
                    }
                }else if (type == MallUrlType.LOGIN) {

                    // The page's login request is answered only when the app's session flag says
                    // logged in, passing the event payload as a string; otherwise the event is
                    // ignored.
                    if (FrameApplication.getInstance().isLogin) {
                        MallLoginHelper.login(MallAddressEditActivity.this, webView, ConvertHelper.toString(result));
                    }
                    return;
                }
            }
        });
        webView.loadUrl(url);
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears child views and destroys the WebView after the base teardown, then drops the
        // reference so later callbacks find null.
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }
}
