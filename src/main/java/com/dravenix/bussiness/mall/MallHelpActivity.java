/*
 * Shows the mall help pages in a MallWebView with a fixed title. Navigation inside the help site
 * is routed back through handleBackPress. That method finishes the activity from the help home or
 * from a page ending in discountCoupon/android, and from any other page it returns to the help
 * home. The loading dialog stays until the first page finishes or the activity is destroyed.
 */
package com.dravenix.bussiness.mall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.dravenix.R;
import com.dravenix.bussiness.mall.widget.MallWebView;
import com.dravenix.bussiness.mall.widget.TitleOfMallNormalView;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.util.MallUrlHelper;
import com.dravenix.widgets.BaseTitleView;

public class MallHelpActivity extends com.dravenix.frame.BaseActivity {

    private MallWebView webView;

    /**
     * Compares the current URL with the help home URL from MallUrlHelper. On a match, or on a URL
     * ending in discountCoupon/android, the activity finishes; on any other page the help home is
     * loaded, so a second back press then leaves.
     */
    private void handleBackPress() {
        if (webView.getUrl().equals(com.dravenix.util.MallUrlHelper.getUrlByType(com.dravenix.util.MallUrlHelper.MallUrlType.HELP))) {
            finish();
        } else if (webView.getUrl().endsWith("discountCoupon/android")) {
            finish();
        } else {
            webView.loadUrl(com.dravenix.util.MallUrlHelper.getUrlByType(com.dravenix.util.MallUrlHelper.MallUrlType.HELP));
        }
    }

    @Override
    protected void initData() {
        submitMargin("mallHelp");
    }

    @Override
    protected void onDestroy() {
        // The loading dialog is dismissed before super.onDestroy, so it does not outlive the
        // activity when the page never finished.
        LoadingDialogUtils.dismissLoading();
        super.onDestroy();
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    /**
     * Returns true for every key, not only back, so no key-up reaches the base class.
     */
    @Override
    public boolean onKeyUp(int i, KeyEvent keyEvent) {
        if (KeyEvent.KEYCODE_BACK == i) {
            handleBackPress();
        }
        return true;
    }

    @Override
    protected void onPauseHook() {

    }

    @Override
    protected void onResumeHook() {

    }

    /**
     * Starts the help page with only a request refer, since the URL and title are fixed in this
     * class.
     */
    public static void start(Context context, String requestRefer) {
        Intent intent = new Intent(context, MallHelpActivity.class);
        BaseFrameUIActivity.putRequestRefer(context, requestRefer, intent);
        context.startActivity(intent);
    }

    @Override
    protected void onInitListener() {

    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        this.setContentView(R.layout.mall_cart);
        View titleView = this.findViewById(R.id.home_title);
        // The title is a fixed string, and finish-on-back is turned off so the title bar's back
        // button also goes through handleBackPress.
        TitleOfMallNormalView titleOfMallView = new TitleOfMallNormalView(this, titleView,
                BaseTitleView.StructType.TYPE_LOGIN_SHOW_TITLE_SKIP, "帮助中心", new BaseTitleView.ITitleViewLActListener() {

            @Override
            public void onEvent(BaseTitleView.ActionType actionType, String object) {
                if (com.dravenix.widgets.BaseTitleView.ActionType.TYPE_BACK == actionType) {
                    handleBackPress();
                }
            }
        });
        titleOfMallView.setActionVisible(false);
        titleOfMallView.setFinishOnBack(false);

        webView = (MallWebView) this.findViewById(R.id.home_content);
        webView.setListener(new MallWebView.UrlListener() {
            @Override
            public void onUrlEvent(com.dravenix.util.MallUrlHelper.MallUrlType urlType, Object object) {
                if (com.dravenix.util.MallUrlHelper.MallUrlType.PAGE_LOAD_FINISHED == urlType) {
                    LoadingDialogUtils.dismissLoading();
                }
            }
        });
        // Loading is shown before the load starts; PAGE_LOAD_FINISHED or onDestroy dismisses it.
        LoadingDialogUtils.showLoading(this);
        webView.load(this, MallUrlHelper.getUrlByType(com.dravenix.util.MallUrlHelper.MallUrlType.HELP));
        // Applied after load has been called, so it takes effect for the pages that come after.
        webView.setIsOpenView(false);
    }

    @Override
    protected void onInitObserver() {

    }

}
