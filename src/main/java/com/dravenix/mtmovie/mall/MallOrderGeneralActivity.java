/*
 * Hosts a mall web page in a MallWebView and turns the page's URL events into native actions.
 * initData reads the target URL and title from the launching Intent and fills the list of URL
 * types that may open a separate screen. initView then builds the title bar, registers the event
 * listener and starts the first load behind a loading dialog. For each event the listener either
 * hands off to MallLoginHelper, shows or dismisses the loading dialog, shows a retry view, or
 * closes this activity. Each restart reloads the same URL, and onDestroy tears the web view down.
 */
package com.dravenix.mtmovie.mall;

import android.os.Bundle;
import android.view.View;

import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.common.utils.ConvertHelper;
import com.dravenix.common.utils.LogWriter;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.MallWebView;
import com.dravenix.mtmovie.widgets.TitleOfMallNormalView;
import com.dravenix.util.LoadingDialogUtil;
import com.dravenix.util.MallLoginHelper;
import com.dravenix.util.MallUrlHelper;

import java.util.ArrayList;

public class MallOrderGeneralActivity extends BaseActivity {
    private MallWebView webView;
    private String url;
    private String title;
    /**
     * URL types the listener may open as a separate activity. The list is filled in initData,
     * which runs before initView registers the listener, so it is complete before any event
     * arrives. A type must also fail MallUrlHelper.isInPageType to be opened.
     */
    private ArrayList allowedTypes = new ArrayList();

    @Override
    protected void initVariables() {
    }

    @Override
    protected void initData() {
        LogWriter.d("checkMall", "generalorder view");
        url = getIntent().getStringExtra("LOAD_URL");
        // Falls back to an empty title when the extra is missing, so the title bar is never given
        // null.
        title = ConvertHelper.toString(getIntent().getStringExtra("title"), "");
        allowedTypes.add(MallUrlHelper.MallUrlType.ADD_VOUCHER);
        allowedTypes.add(MallUrlHelper.MallUrlType.VOUCHER_HELP);
        allowedTypes.add(MallUrlHelper.MallUrlType.TRACK);
        allowedTypes.add(MallUrlHelper.MallUrlType.PRODUCT_VIEW);
        allowedTypes.add(MallUrlHelper.MallUrlType.ORDER_PAY);
        allowedTypes.add(MallUrlHelper.MallUrlType.ORDERS_COMMENT);
    }

    @Override
    protected void initView(Bundle bundle) {
        setContentView(R.layout.mall_cart);
        View titleLayout = findViewById(R.id.home_title);
        TitleOfMallNormalView titleView = new TitleOfMallNormalView(this, titleLayout, BaseTitleView.StructType.TYPE_LOGIN_SHOW_TITLE_SKIP, title, null);
        titleView.setRightBtnVisibility(false);
        titleView.setTitleLabel(title);
        webView = (MallWebView) findViewById(R.id.home_content);
        // Auto-opening is switched off here, and the listener below opens separate screens itself,
        // limited to allowedTypes.
        webView.setAutoOpenActivity(false);
        webView.setListener(new MallWebView.MallWebViewListener() {
            @Override
            public void onEvent(MallUrlHelper.MallUrlType urlType, Object data) {
                // The payload is converted to text once, because both helper calls below take it
                // as a string.
                String stringData = ConvertHelper.toString(data);
                // The branches are tested in order and only the first match runs. A LOGIN event is
                // handled here only while the application reports a logged-in user; otherwise it
                // falls through to the later checks.
                if(MallUrlHelper.MallUrlType.LOGIN == urlType && FrameApplication.getInstance().isLogin) {//需要登录
                    MallLoginHelper.handleLogin(MallOrderGeneralActivity.this, webView, stringData);
                } else if (!MallUrlHelper.isInPageType(urlType) && allowedTypes.contains(urlType)) {//需要单独打开activity的界面
                    MallLoginHelper.openActivity(MallOrderGeneralActivity.this, urlType, stringData);
                } else if (MallUrlHelper.MallUrlType.TOOGGLE_PAGE == urlType) {
                    LoadingDialogUtil.showLoading(MallOrderGeneralActivity.this);
                } else if (MallUrlHelper.MallUrlType.PAGE_LOAD_FINISHED == urlType) {//页面加载完成
                    LoadingDialogUtil.dismissLoading();
                } else if (MallUrlHelper.MallUrlType.ORDER_CONFIRM == urlType) {//确认订单
                    // Confirming an order and going to the order list both close this screen
                    // instead of navigating inside it.
                    finish();
                } else if (MallUrlHelper.MallUrlType.MY_GOODS_ORDERS == urlType) {//去查看订单列表
                    finish();
                } else if (MallUrlHelper.MallUrlType.LOADING_END == urlType) {
                    LoadingDialogUtil.dismissLoading();
                } else if (MallUrlHelper.MallUrlType.LOADING_ERROR == urlType) {
                    // On a load error the page is hidden and a failure view with a retry handler
                    // is shown. Retry makes the page visible again, reloads it and shows the
                    // loading dialog, which the next finish, end or error event dismisses.
                    LoadingDialogUtil.dismissLoading();
                    MallOrderGeneralActivity.this.webView.setVisibility(View.INVISIBLE);
                    LoadingDialogUtil.showLoadingFailed(MallOrderGeneralActivity.this, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MallOrderGeneralActivity.this.webView.setVisibility(View.VISIBLE);
                            MallOrderGeneralActivity.this.webView.reload();
                            LoadingDialogUtil.showLoading(MallOrderGeneralActivity.this);
                        }
                    });
                }
            }
        });
        // The dialog shown before the first load is dismissed by a PAGE_LOAD_FINISHED, LOADING_END
        // or LOADING_ERROR event.
        LoadingDialogUtil.showLoading(MallOrderGeneralActivity.this);
        webView.load(MallOrderGeneralActivity.this, url);
    }

    @Override
    protected void addListener() {
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void onUnregister() {

    }

    @Override
    protected void onRestart() {
        // Coming back from the stopped state reloads the URL from the Intent, not the page the
        // user last navigated to, and shows the loading dialog again.
        LoadingDialogUtil.showLoading(MallOrderGeneralActivity.this);
        LogWriter.d("checkMallOrderGeneral", "defaultUrl:" + url);
        webView.load(MallOrderGeneralActivity.this, url);
        super.onRestart();
    }
    
    @Override
    protected void onDestroy() {
    	super.onDestroy();
    	// Child views are removed before destroy, and the field is set to null so nothing touches
    	// the released view afterwards.
    	if(webView != null) {
    		webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }
}
