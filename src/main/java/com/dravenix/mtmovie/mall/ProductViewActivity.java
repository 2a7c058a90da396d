/*
 * Shows a mall product page in a MallWebView under a title bar with share, back and more actions,
 * and keeps a short history of viewed goods ids in preferences. The page URL comes from the
 * "LOAD_URL" intent extra; goodsId is cut from its path and later feeds both the history and the
 * share sheet. The urlType field carries a pending login request from the web view listener to
 * onActivityResult, which then logs in and redirects to the original URL. Both the hardware back
 * key and the title back action go through handleBack, which lets the page decide whether it
 * closes.
 */
package com.dravenix.mtmovie.mall;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dravenix.R;
import com.dravenix.beans.GoodsIDBean;
import com.dravenix.common.utils.LogWriter;
import com.dravenix.common.utils.PrefsManager;
import com.dravenix.common.utils.TextUtil;
import com.dravenix.mtmovie.widgets.BaseTitleView.ActionType;
import com.dravenix.mtmovie.widgets.BaseTitleView.ITitleViewLActListener;
import com.dravenix.mtmovie.widgets.MallWebView;
import com.dravenix.mtmovie.widgets.MallWebView.MallWebViewListener;
import com.dravenix.mtmovie.widgets.ShareView;
import com.dravenix.mtmovie.widgets.TitleOfMallCartShareView;
import com.dravenix.util.AccountBindUtil;
import com.dravenix.util.LoadingDialogUtil;
import com.dravenix.util.MallLoginHelper;
import com.dravenix.util.MallUrlHelper;
import com.dravenix.util.MallUrlHelper.MallUrlType;
import com.dravenix.util.VoidCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 商品详情
 *
 */
public class ProductViewActivity extends BaseActivity {
    @Override
    protected void initListener() {
    }



    private MallWebView webView;
    /**
     * Holds the URL the page was opened with; after a login, MallLoginHelper redirects the web
     * view back to it.
     */
    private String originalUrl;
    private String loadUrl;
    private TitleOfMallCartShareView titleView;
    /**
     * Stays null when the URL has no path segment past the product prefix; sharing then shows a
     * toast instead of the share sheet, and no history is written.
     */
    private String goodsId;

    @Override
    protected void initVariables() {
        pageName = "productDetail";
        StatService.onEvent(this, "10072", "1");
        urlType = MallUrlHelper.MallUrlType.GENERAL;
        loadUrl = getIntent().getStringExtra("LOAD_URL");
        LogWriter.e("TAG", "商品的url---》" + loadUrl);
        originalUrl = loadUrl;
        String prefix = MallUrlHelper.getUrl(MallUrlHelper.MallUrlType.PRODUCT_VIEW);
        // goodsId is the text between the end of the PRODUCT_VIEW prefix and the last slash. For
        // example, with a 20-character prefix and the URL prefix + "123/", the last slash is at
        // index 23, so goodsId is "123". If that text is not an integer, the last URL component is
        // used instead.
        if (loadUrl.lastIndexOf("/") > prefix.length()) {
            goodsId = loadUrl.substring(prefix.length(), loadUrl.lastIndexOf("/"));
            if (!TextUtil.isInt(goodsId)) {
                goodsId = TextUtil.getUrlLastCompent(loadUrl);
            }
        }
        recordGoodsId();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.mall_product_view);
        View titleViewContentView = findViewById(R.id.home_title);
        titleView = new TitleOfMallCartShareView(this, titleViewContentView, new ITitleViewLActListener() {
            @Override
            public void onEvent(ActionType actionType, String value) {
                if (ActionType.TYPE_SHARE == actionType) {
                    if (TextUtils.isEmpty(goodsId)) {
                        Toast.makeText(ProductViewActivity.this, "无法分享商品", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    ShareView shareView = new ShareView(ProductViewActivity.this);
                    // Uses the located city's id when a location is known, otherwise the
                    // "loc_city_id" preference.
                    String cityId = FrameApplication.getInstance().locationCity == null ? FrameApplication.getInstance().getPrefsManager().getString("loc_city_id") : FrameApplication.getInstance().locationCity.getCityId();
                    shareView.setValues(goodsId, "100", cityId, null, null);
                    shareView.showActionSheet();
                } else if (ActionType.TYPE_BACK == actionType) {
                    handleBack();
                } else if (ActionType.TYPE_MORE == actionType) {
                    showMore();
                }

            }
        });
        webView = (MallWebView) findViewById(R.id.home_content);
        webView.setListener(new MallWebViewListener() {
            @Override
            public void onEvent(MallUrlType urlType, Object value) {
                if (MallUrlType.LOGIN == urlType) {
                    // If the app is already logged in, the redirect happens at once; otherwise the
                    // LOGIN mark is handled when a result comes back.
                    if (FrameApplication.getInstance().isLogin) {
                        MallLoginHelper.loginAndRedirect(ProductViewActivity.this, webView, originalUrl);
                    } else {
                        // 等待onActivityResult返回后再处理
                        ProductViewActivity.this.urlType = MallUrlType.LOGIN;
                    }
                    return;
                } else if (MallUrlType.PAGE_LOAD_FINISHED == urlType) {
                    if (webView != null) {
                        // Reads the page's "_view_goodsid" local storage key once loading
                        // finishes; the null check skips this after onDestroy has cleared the
                        // field.
                        webView.loadLocalStorage("_view_goodsid");
                    }
                    return;
                } else if (MallUrlType.ADD_CART == urlType) {
                    // Adding to the cart in the page refreshes the cart count in the title bar, as
                    // refreshData does.
                    titleView.updateCars();
                } else if (MallUrlType.LOADING_END == urlType) {
                    LoadingDialogUtil.dismissLoading();
                } else if (MallUrlType.LOADING_ERROR == urlType) {
                    LoadingDialogUtil.dismissLoading();
                    // The view changes are run on the UI thread. The failure view's click makes
                    // the web view visible again, reloads it and shows the loading dialog again.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (webView != null) {
                                webView.setVisibility(View.INVISIBLE);
                                LoadingDialogUtil.showLoadingFailed(ProductViewActivity.this, new OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        webView.setVisibility(View.VISIBLE);
                                        webView.reload();
                                        LoadingDialogUtil.showLoading(ProductViewActivity.this);
                                    }
                                });
                                return;
                            }
                        }
                    });
                }
            }
        });
        LoadingDialogUtil.showLoading(this);
        webView.load(this, loadUrl);

    }

    private void showMore() {

    }

    @Override
    protected void refreshData() {
        if (titleView != null) {
            titleView.updateCars();
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void requestData() {

    }

    /**
     * GENERAL by default. LOGIN while the page is waiting for a login result. onActivityResult
     * resets it to GENERAL after any result, so a pending login is acted on at most once.
     */
    private MallUrlType urlType;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The redirect happens only when the result code is 2 and a login was pending; any other
        // result just clears the pending state.
        if (resultCode == 2) {
            if (urlType == MallUrlType.LOGIN) {
                MallLoginHelper.loginAndRedirect(this, webView, originalUrl);
            }
        }
        urlType = MallUrlType.GENERAL;

    }

    //按返回键的时候
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the activity closes only if handleBack's
        // callback finishes it.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            handleBack();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    private void handleBack() {//处理返回键
        // The page's state check chooses the path. If the page intercepts back, a close-all script
        // is posted to the web view. If it does not, the activity finishes on the UI thread.
        webView.doJsCallBack(MallWebView.JS_TYPE.DETECTION_ALLSTATE, new VoidCallback() {

            @Override
            public void onCallback() {//被拦截
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadJS(MallWebView.JS_TYPE.DETECTION_CLOSEALL);
                    }
                });

            }
        }, new VoidCallback() {

            @Override
            public void onCallback() {//不被拦截
                runOnUiThread(new Runnable() {// 在UI线程执行
                    public void run() {
                        finish();
                    }
                });

            }
        });
    }

    /**
     * Does nothing when goodsId is null or empty. An id already in the history gets a new
     * timestamp instead of a duplicate entry. The list is then sorted by GoodsIDBean's own
     * ordering and cut to its first three entries. For example, three stored ids plus a new one
     * give four entries, and the last one after sorting is dropped.
     */
    private void recordGoodsId() {
        PrefsManager manager = FrameApplication.getInstance().getPrefsManager();
        List<GoodsIDBean> historyList = loadGoodsIdHistory();
        if (!AccountBindUtil.isNullOrEmpty(goodsId)) {
            if (historyList == null) {
                historyList = new ArrayList<GoodsIDBean>();
            }
            boolean hasSameId = containsGoodsId(historyList);
            if (hasSameId) {//说明列表中有相同Id的商品
                for (GoodsIDBean bean : historyList) {
                    if (goodsId.equals(bean.getGoodsId())) {
                        bean.setTime(System.currentTimeMillis());
                    }
                }
            } else {
                GoodsIDBean bean = new GoodsIDBean();
                bean.setGoodsId(goodsId);
                bean.setTime(System.currentTimeMillis());
                historyList.add(bean);
            }
            Collections.sort(historyList);
            if (historyList.size() > 3) {
                historyList = historyList.subList(0, 3);
            }
            // Writes the list back as JSON under "goodsIDList", the same key loadGoodsIdHistory
            // reads.
            manager.putString("goodsIDList", new Gson().toJson(historyList));
        }
    }

    private boolean containsGoodsId(List<GoodsIDBean> historyList) {
        boolean hasSameId = false;
        for (GoodsIDBean bean : historyList) {
            if (goodsId.equals(bean.getGoodsId())) {
                hasSameId = true;
                break;
            }
        }
        return hasSameId;
    }

    private List<GoodsIDBean> loadGoodsIdHistory() {
        PrefsManager manager = FrameApplication.getInstance().getPrefsManager();
        Gson gson = new Gson();
        // Gson returns null for null or empty JSON, so on first use this yields null, which
        // recordGoodsId replaces with a new list.
        List<GoodsIDBean> historyList = gson.fromJson(manager.getString("goodsIDList"), new TypeToken<List<GoodsIDBean>>() {
        }.getType());
        return historyList;
    }

    /**
     * The web view is destroyed and the field nulled, so the later null checks in the
     * load-finished and error handlers skip their work.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

}
