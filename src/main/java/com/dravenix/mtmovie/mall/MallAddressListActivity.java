/*
 * Shows the mall's address-management web page, with no title-bar action, and a loading dialog
 * until the page reports it has finished. initView starts the load and then shows the dialog. The
 * MallWebView listener dismisses the dialog on PAGE_LOAD_FINISHED and forwards LOGIN events to
 * MallLoginHelper when the app is logged in. Whenever a screen opened from here returns,
 * onActivityResult reloads the list so that edits show up.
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
import com.dravenix.util.MallUrlHelper;
import com.dravenix.util.MallUrlHelper.MallUrlType;
import com.dravenix.util.LoadingDialogUtil;
import com.dravenix.util.MallLoginHelper;

/**
 * 地址列表
 */
public class MallAddressListActivity extends BaseActivity {
    private MallWebView webView;

    @Override
    protected void initParams() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.mall_cart);
        View mBarView = findViewById(R.id.home_title);
        TitleOfMallNormalView titleView = new TitleOfMallNormalView(this, mBarView, BaseTitleView.StructType.TYPE_LOGIN_SHOW_TITLE_SKIP, "管理收货地址", new ITitleViewLActListener() {

            @Override
            public void onEvent(ActionType type, String result) {
            }
        });
        // Management has no save action, so the right button stays hidden and the title listener
        // ignores every event.
        titleView.setRightBtnVisibility(false);

        webView = (MallWebView) findViewById(R.id.home_content);
        webView.setListener(new MallWebViewListener() {

            @Override
            public void onEvent(MallUrlType type, Object result) {

                // Login is answered only when the app already holds a session; the payload is
                // passed on as a string.
                if (MallUrlType.LOGIN == type) {
                    if (FrameApplication.getInstance().isLogin) {
                        MallLoginHelper.login(MallAddressListActivity.this, webView, ConvertHelper.toString(result));
                    }

                } else if (MallUrlType.PAGE_LOAD_FINISHED == type) {
                    LoadingDialogUtil.dismissLoadingDialog();
                }
            }
        });
        webView.load(this, MallUrlHelper.getUrl(MallUrlType.ADDRESS_LIST));
        // Shown after the load is started; dismissal depends on the page sending
        // PAGE_LOAD_FINISHED.
        LoadingDialogUtil.showLoadingDialog(this);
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 重新加载一次 地址页
        webView.loadUrl(MallUrlHelper.getUrl(MallUrlType.ADDRESS_LIST));
        // The reload runs for every request and result code, including a return with no result
        // set.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Same teardown as the other mall web screens: clear children, destroy, and drop the
        // reference.
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }
}
