/*
 * Shows a product list in a MallWebView under two swappable title bars: a search bar and a filter
 * bar titled 筛选. initData reads the search key and load URL from the intent. initView then loads
 * either a search URL built from the URL-encoded key, or the passed URL falling back to the
 * default search URL, and fills the search box from the URL's q parameter. Opening a filter,
 * confirming it, tapping back or pressing the back key switches which bar is visible and sends
 * SHOW_FILTER or CANCEL_FILTER to the page. Web-view events are posted to the view's queue and
 * dropped once onDestroy has cleared webView.
 */
package com.dravenix.bussiness.mall.product;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.baidu.mobstat.StatService;
import com.dravenix.R;
import com.dravenix.bussiness.mall.product.widget.SearchTitleView;
import com.dravenix.bussiness.mall.widget.MallWebView;
import com.dravenix.bussiness.mall.widget.TitleOfMallNormalView;
import com.dravenix.common.utils.TextUtil;
import com.dravenix.frame.BaseActivity;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.util.LoadingUtil;
import com.dravenix.util.MallUrlHelper;
import com.dravenix.util.MallUrlHelper.MallUrlType;
import com.dravenix.widgets.BaseTitleView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * 商品列表
 */
public class ProductListActivity extends BaseActivity {

    private static final String KEY_LOAD_URL = "LOAD_URL";
    private static final String KEY_SEARCH = "search_key";
    private SearchTitleView searchTitleView;
    private TitleOfMallNormalView filterTitleView;
    private MallWebView webView;
    private String searchKey;
    private String loadUrl;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.mall_product_list_view);

        View titleRoot = findViewById(R.id.home_title);
        // This listener reads webView and filterTitleView, which are assigned further down, so it
        // relies on no filter event firing before initView sets them.
        searchTitleView = new SearchTitleView(this, titleRoot, new BaseTitleView.ITitleViewLActListener() {
            @Override
            public void onEvent(BaseTitleView.ActionType action, String msg) {
                if (BaseTitleView.ActionType.TYPE_GOODES_FILTER == action) {
                    webView.loadJS(MallWebView.JS_TYPE.SHOW_FILTER);
                    filterTitleView.setRootVisible(true);
                    searchTitleView.setVisibile(View.GONE);
                }
            }
        });
        if (!TextUtils.isEmpty(searchKey)) {
            searchTitleView.setEditTextConent(searchKey);
        }
        // Searching stays off until the page reports SHOW_PROCUDTS_FILTER, which turns it back on
        // below.
        searchTitleView.setSearchEnabled(false);

        View searchRoot = findViewById(R.id.filter_title);
        filterTitleView = new TitleOfMallNormalView(this, searchRoot, BaseTitleView.StructType.TYPE_NORMAL_SHOW_TITLE_ONLY, "筛选",
                new BaseTitleView.ITitleViewLActListener() {
                    @Override
                    public void onEvent(BaseTitleView.ActionType action, String msg) {
                        if (BaseTitleView.ActionType.TYPE_BACK == action) {
                            webView.loadJS(MallWebView.JS_TYPE.CANCEL_FILTER);
                            filterTitleView.setRootVisible(false);
                            searchTitleView.setVisibile(View.VISIBLE);
                        }
                    }
                });
        filterTitleView.setFinishOnBack(false);
        filterTitleView.setActionVisible(false);

        webView = (MallWebView) findViewById(R.id.home_content);
        webView.setListener(new MallWebView.UrlListener() {
            @Override
            public void onUrlEvent(final MallUrlType type, final Object params) {
                if (webView == null) {
                    return;
                }
                // The null check is repeated inside the runnable because onDestroy can clear
                // webView after the post but before it runs.
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (webView == null) {
                            return;
                        }
                        if (MallUrlType.FILTER_CONFIRM == type) {
                            filterTitleView.setRootVisible(false);
                            searchTitleView.setVisibile(View.VISIBLE);
                        } else if (MallUrlType.SHOW_PROCUDTS_FILTER == type) {
                            LoadingUtil.hideLoading();
                            searchTitleView.setSearchEnabled(true);
                        } else if (MallUrlType.LOADING_END == type) {
                            LoadingUtil.hideLoading();
                        } else if (MallUrlType.LOADING_ERROR == type) {
                            LoadingUtil.hideLoading();
                            webView.setVisibility(View.INVISIBLE);
                            // On failure the page is hidden and a retry view shown; a tap makes it
                            // visible again, reloads the same page and shows loading.
                            LoadingUtil.showLoadingFailed(ProductListActivity.this, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    webView.setVisibility(View.VISIBLE);
                                    webView.reload();
                                    LoadingUtil.showLoading(ProductListActivity.this);

                                }
                            });
                        } else if (MallUrlType.PAGE_LOAD_FINISHED == type) {
                            // String.valueOf turns a null params into the text "null" instead of
                            // throwing.
                            fillSearchFromUrl(String.valueOf(params));
                        }
                    }
                });
            }
        });

        if (!TextUtils.isEmpty(searchKey)) {
            String key = searchKey;
            try {
                // URLEncoder turns a key such as "a b" into "a+b"; if encoding failed, the raw key
                // would be used unchanged.
                key = URLEncoder.encode(searchKey, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // A non-empty key takes precedence, so any passed load URL is ignored and the box
            // keeps the key set above.
            loadUrl = MallUrlHelper.buildUrl(MallUrlType.PRODUCTS_LIST_SEARCH, new String[]{key});
        } else {
            if (TextUtils.isEmpty(loadUrl)) {
                loadUrl = MallUrlHelper.getUrl(MallUrlType.PRODUCTS_LIST_SEARCH);
            }
            fillSearchFromUrl(loadUrl);
        }
        LoadingUtil.showLoading(this);
        webView.load(this, loadUrl);
    }

    /**
     * The group takes everything after "q=" up to the first #, & or /, so "list?q=shoes&page=2"
     * yields "shoes".
     */
    private static final String PATTERN_QUERY = "q=([^#&/]*)[#|&]?";

    private void fillSearchFromUrl(String url) {
        String s = TextUtil.getPatternValue(url, PATTERN_QUERY);
        if (!TextUtils.isEmpty(s)) {
            try {
                // Decoding reverses the encoding above, turning "a+b" back into "a b" before it
                // goes into the box.
                s = URLDecoder.decode(s, "utf-8");
                searchTitleView.setEditTextConent(s);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void initData() {
        searchKey = getIntent().getStringExtra(KEY_SEARCH);
        loadUrl = getIntent().getStringExtra(KEY_LOAD_URL);
        setPageLabel("productList");
        StatService.onEvent(this, "10071", "1");
    }

    @Override
    protected void onViewReady() {

    }

    @Override
    protected void onDataLoaded() {

    }

    @Override
    protected void onRefresh() {

    }

    @Override
    protected void onSaveState() {

    }

    @Override
    protected void onDestroy() {
        // The view is destroyed and the field nulled, so runnables posted earlier see null and
        // return without touching it.
        super.onDestroy();
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // When isSearchShowing() is false, the back key cancels the filter and restores the search
        // bar, and returning true keeps the activity open.
        if (KeyEvent.KEYCODE_BACK == keyCode
                && !searchTitleView.isSearchShowing()) {
            webView.loadJS(MallWebView.JS_TYPE.CANCEL_FILTER);
            filterTitleView.setRootVisible(false);
            searchTitleView.setVisibile(View.VISIBLE);
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * The title is passed through prepareIntent, and a non-empty key overrides loadUrl once the
     * activity builds its page.
     */
    public static void start(Context context, String title, String loadUrl, String key) {
        Intent intent = new Intent(context,
                ProductListActivity.class);
        intent.putExtra(KEY_LOAD_URL, loadUrl);
        intent.putExtra(KEY_SEARCH, key);
        BaseFrameUIActivity.prepareIntent(context, title, intent);

        context.startActivity(intent);
    }
}
