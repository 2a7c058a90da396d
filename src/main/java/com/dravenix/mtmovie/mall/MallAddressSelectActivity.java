/*
 * Lets the user pick a shipping address from the mall's selection web page, with a title-bar
 * button that opens MallAddressListActivity to manage addresses. The MallWebView listener closes
 * the screen when the page reaches order confirmation and forwards LOGIN events to
 * MallLoginHelper. initView sets result code 1003 up front, so that code is what the caller
 * receives when the screen closes. refreshView loads the selection URL held in addressUrl.
 */
package com.dravenix.mtmovie.mall;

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
import com.dravenix.mtmovie.widgets.TitleOfNormalView;
import com.dravenix.util.MallUrlHelper;
import com.dravenix.util.MallUrlHelper.MallUrlType;
import com.dravenix.util.MallLoginHelper;

/**
 * 地址选择
 */
public class MallAddressSelectActivity extends BaseActivity {
    private MallWebView webView;
    /**
     * The selection page URL that refreshView loads.
     */
    private String addressUrl = MallUrlHelper.getUrl(MallUrlType.ADDRESS_SECLET);

    @Override
    protected void initParams() {
    }

    @Override
    protected void initData() {
        addressUrl = MallUrlHelper.getUrl(MallUrlType.ADDRESS_SECLET);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_sku_write_order_helper);
        View mBarView = findViewById(R.id.navigationbar);
        TitleOfNormalView titleView = new TitleOfNormalView(this, mBarView, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE_FEEDBACKLIST, "选择收货地址", new ITitleViewLActListener() {

            @Override
            public void onEvent(ActionType type, String result) {
                switch (type) {
                    case TYPE_FEEDBACKLIST:
                        // The right-hand button, labelled below, arrives as TYPE_FEEDBACKLIST and
                        // opens the management list with request code 0.
                        openActivity(MallAddressListActivity.class, 0);
                        break;
                    default:
                        break;

                }
            }
        });
        titleView.setRightButtonText("管理");
        webView = (MallWebView) findViewById(R.id.mallWebView);
        webView.setAutoOpenActivity(false);
        webView.setListener(new MallWebViewListener() {

            @Override
            public void onEvent(MallUrlType type, Object result) {
                // Reaching order confirmation means an address was chosen; isFinishing keeps
                // repeated events from finishing twice.
                if (type == MallUrlType.ORDER_CONFIRM) {
                    if (!isFinishing()) {
                        finish();
                    }
                } else if (type == MallUrlType.LOGIN) {
                    // Login is answered only when the app already holds a session; otherwise the
                    // event is ignored.
                    if (FrameApplication.getInstance().isLogin) {
                        MallLoginHelper.login(MallAddressSelectActivity.this, webView, ConvertHelper.toString(result));
                    }
                }
            }
        });
        // Set before any page event, so closing after a selection or by backing out both return
        // 1003 to the caller.
        setResult(1003);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void releaseData() {

    }

    @Override
    protected void refreshView() {
        // The page is fetched here rather than in initView, so it loads whenever the base class
        // invokes refreshView.
        webView.load(this, addressUrl);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // Clears child views and destroys the WebView after the base teardown, then drops the
            // reference.
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }
}
