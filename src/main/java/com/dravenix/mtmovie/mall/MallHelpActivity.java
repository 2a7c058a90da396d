/*
 * Shows the mall help-centre page in a MallWebView and keeps back navigation anchored to that
 * page. initView shows the loading dialog, loads the HELP URL and dismisses the dialog on
 * PAGE_LOAD_FINISHED. Both the title back action and the back key go to goBack.
 */
package com.dravenix.mtmovie.mall;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.frame.activity.BaseActivity;
import com.dravenix.R;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.BaseTitleView.ActionType;
import com.dravenix.mtmovie.widgets.BaseTitleView.ITitleViewLActListener;
import com.dravenix.mtmovie.widgets.BaseTitleView.StructType;
import com.dravenix.mtmovie.widgets.MallWebView;
import com.dravenix.mtmovie.widgets.MallWebView.MallWebViewListener;
import com.dravenix.mtmovie.widgets.TitleOfMallNormalView;
import com.dravenix.util.LoadingDialogUtil;
import com.dravenix.util.MallUrlHelper;
import com.dravenix.util.MallUrlHelper.MallUrlType;

public class MallHelpActivity extends BaseActivity {

    private MallWebView webView;

    @Override
    protected void addListener() {

    }

    @Override
    protected void initVariables() {
        // statistics
        statisticsPageName = "mallHelp";
    }

    /**
     * 加载数据
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.mall_cart);

        View titleView = findViewById(R.id.home_title);
        TitleOfMallNormalView titleOfMallNormalView = new TitleOfMallNormalView(this, titleView, StructType.TYPE_LOGIN_SHOW_TITLE_SKIP, "帮助中心", new ITitleViewLActListener() {
            @Override
            public void onEvent(ActionType actionType, String string) {
                if (BaseTitleView.ActionType.TYPE_BACK == actionType) {
                    goBack();
                }
            }
        });
        titleOfMallNormalView.setRightBtnVisibility(false);
        titleOfMallNormalView.setEnableFinish(false);

        webView = (MallWebView) findViewById(R.id.home_content);
        webView.setListener(new MallWebViewListener() {
            @Override
            public void onEvent(MallUrlType type, Object obj) {
                if (MallUrlType.PAGE_LOAD_FINISHED == type) {// 隐藏加载框
                    LoadingDialogUtil.dismiss();
                }
            }
        });
        // PAGE_LOAD_FINISHED or onDestroy dismisses this dialog.
        LoadingDialogUtil.show(this);
        webView.load(this, MallUrlHelper.getUrl(MallUrlType.HELP));
        webView.setIsOpenView(false);
    }

    private void goBack() {
        // Finishes on the help root or on any URL ending in discountCoupon/android. Any other page
        // jumps straight back to the help root instead of stepping through history, so from a deep
        // page it takes two backs to leave the screen.
        if (webView.getUrl().equals(MallUrlHelper.getUrl(MallUrlType.HELP))) {
            finish();
        } else if (webView.getUrl().endsWith("discountCoupon/android")) {
            finish();
        } else {
            webView.loadUrl(MallUrlHelper.getUrl(MallUrlType.HELP));
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode)
            goBack();
        // Returns true for every key, not only back, so no key-up reaches the default handling.
        return true;
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void onUnregister() {

    }

    @Override
    protected void resetView() {

    }

    @Override
    protected void onDestroy() {
        // Covers leaving before the page has loaded, when no PAGE_LOAD_FINISHED event would arrive
        // to dismiss the dialog.
        LoadingDialogUtil.dismiss();
        super.onDestroy();
        // Released after super.onDestroy. Child views are removed before destroy, and the field is
        // cleared.
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }
}
