/*
 * Shows a mall product list in a MallWebView under two title bars that take turns: a search bar
 * and a filter bar. The search bar's filter button asks the page, through JavaScript, to open its
 * filter and swaps the bars; the filter bar's back button or the hardware back key cancels the
 * filter and swaps them back. Page events arrive through MallWebViewListener and are handled on
 * the view's thread. The page URL is built from search_key, taken from LOAD_URL, or defaults to
 * the search URL; in the last two cases the q= value is decoded into the search box.
 */
package com.dravenix.mtmovie.mall;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.baidu.mobstat.StatService;
import com.frame.activity.BaseActivity;
import com.dravenix.R;
import com.dravenix.common.utils.TextUtil;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.MallWebView;
import com.dravenix.mtmovie.widgets.TitleOfMallNormalView;
import com.dravenix.mtmovie.widgets.TitleOfMallSearchFilterView;
import com.dravenix.util.MallUrlHelper;
import com.dravenix.util.LoadingDialogUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * 商城-商品列表
 */
public class ProductListActivity extends BaseActivity {
    private TitleOfMallSearchFilterView searchFilterView;
    private TitleOfMallNormalView normalFilterView;
    private MallWebView webView;
    private String searchKey;
    private String loadUrl;

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initVariables() {
        pageLabel = "productList";
        searchKey = getIntent().getStringExtra("search_key");
        loadUrl = getIntent().getStringExtra("LOAD_URL");
        // Reports a statistics event each time the screen is created.
        StatService.onEvent(ProductListActivity.this, "10071", "1");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.mall_product_list_view);
        View titleView = findViewById(R.id.home_title);
        searchFilterView = new TitleOfMallSearchFilterView(this, titleView, new BaseTitleView.ITitleViewLActListener() {
            @Override
            public void onEvent(BaseTitleView.ActionType action, String param) {
                if (BaseTitleView.ActionType.TYPE_GOODES_FILTER == action) {
                    webView.loadJS(MallWebView.JS_TYPE.SHOW_FILTER);
                    normalFilterView.showView(true);
                    searchFilterView.setVisibile(View.GONE);
                }
            }
        });
        if (!TextUtils.isEmpty(searchKey)) {
            searchFilterView.setEditTextConent(searchKey);
        }
        // The filter button stays hidden until the page reports SHOW_PROCUDTS_FILTER.
        searchFilterView.showFilter(false);
        View filterTitleView = findViewById(R.id.filter_title);
        normalFilterView = new TitleOfMallNormalView(this, filterTitleView, BaseTitleView.StructType.TYPE_NORMAL_SHOW_TITLE_ONLY, "筛选", new BaseTitleView.ITitleViewLActListener() {
            @Override
            public void onEvent(BaseTitleView.ActionType action, String param) {
                if (BaseTitleView.ActionType.TYPE_BACK == action) {
                    webView.loadJS(MallWebView.JS_TYPE.CANCEL_FILTER);
                    normalFilterView.showView(false);
                    searchFilterView.setVisibile(View.VISIBLE);
                }
            }
        });
        normalFilterView.setEnableFinish(false);
        normalFilterView.setRightBtnVisibility(false);
        webView = (MallWebView) findViewById(R.id.home_content);
        webView.setListener(new MallWebView.MallWebViewListener() {
            @Override
            public void onEvent(final MallUrlHelper.MallUrlType urlType, Object param) {
                // Events are posted to the web view's thread; the null check is repeated inside
                // because onDestroy may clear webView before the runnable runs.
                if (webView != null) {
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            if (webView == null) {
                                return;
                            }
                            if (MallUrlHelper.MallUrlType.FILTER_CONFIRM == urlType) {
                                normalFilterView.showView(false);
                                searchFilterView.setVisibile(View.VISIBLE);
                            } else if (MallUrlHelper.MallUrlType.SHOW_PROCUDTS_FILTER == urlType) {
                                LoadingDialogUtil.dismissLoading();
                                searchFilterView.showFilter(true);
                            } else if (MallUrlHelper.MallUrlType.LOADING_END == urlType) {
                                LoadingDialogUtil.dismissLoading();
                            } else if (MallUrlHelper.MallUrlType.LOADING_ERROR == urlType) {
                                LoadingDialogUtil.dismissLoading();
                                webView.setVisibility(View.INVISIBLE);
                                // On a load error the page is hidden and a retry view shown; retry
                                // makes the page visible, reloads it and shows the loading dialog
                                // again.
                                LoadingDialogUtil.showLoadFailed(ProductListActivity.this, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        webView.setVisibility(View.VISIBLE);
                                        webView.reload();
                                        LoadingDialogUtil.showLoading(ProductListActivity.this);
                                    }
                                });
                            }
                        }
                    });
                }
            }
        });
        // A search key overrides LOAD_URL; if UTF-8 encoding throws, the raw key is used in the
        // URL.
        if (!TextUtils.isEmpty(searchKey)) {
            String key = searchKey;
            try {
                key = URLEncoder.encode(searchKey, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            loadUrl = MallUrlHelper.getUrlWithParams(MallUrlHelper.MallUrlType.PRODUCTS_LIST_SEARCH, new String[]{key});
        } else {
            if (TextUtils.isEmpty(loadUrl)) {
                loadUrl = MallUrlHelper.getUrl(MallUrlHelper.MallUrlType.PRODUCTS_LIST_SEARCH);
            }
            // Captures the text after q= up to the first &, /, # or ＃; for "list?q=abc&page=2" it
            // yields "abc", which is decoded into the search box.
            String orgSearch = TextUtil.getPatternValue(loadUrl, "q=([^#＃&/]*)[#|&]?");
            if (!TextUtils.isEmpty(orgSearch)) {
                try {
                    String key = URLDecoder.decode(orgSearch, "utf-8");
                    searchFilterView.setEditTextConent(key);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        // The loading dialog is dismissed only by the page's LOADING_END, LOADING_ERROR or
        // SHOW_PROCUDTS_FILTER events.
        LoadingDialogUtil.showLoading(this);
        webView.load(this, loadUrl);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void onUnload() {

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean isFinish = false;
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // A hidden search bar means the filter is open, so back cancels the filter and
            // consumes the key instead of leaving the screen.
            if (!searchFilterView.showing()) {
                webView.loadJS(MallWebView.JS_TYPE.CANCEL_FILTER);
                normalFilterView.showView(false);
                searchFilterView.setVisibile(View.VISIBLE);
                isFinish = true;
            } else {
                isFinish = super.onKeyUp(keyCode, event);
            }
        } else {
            isFinish = super.onKeyUp(keyCode, event);
        }
        return isFinish;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing webView after destroy makes any runnable still queued by the listener return
        // early.
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }
}
