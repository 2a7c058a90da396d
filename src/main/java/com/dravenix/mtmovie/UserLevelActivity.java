/*
 * Shows a login-bound mall web page inside a web view, under a title bar that fades in as the page
 * scrolls. The page address comes from the launching intent and is sent with a login request to a
 * coupon-URL endpoint. Only when the reply reports success is the returned address loaded. A
 * loading dialog opened in initView is closed by the web view's finish, end and error events or by
 * a failed request, and a load error swaps the page for a retry prompt. Back, from the title bar
 * or the hardware key, finishes the activity.
 */
package com.dravenix.mtmovie;

import android.annotation.SuppressLint;
import android.os.Bundle;
import androidx.collection.ArrayMap;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.dravenix.frame.BaseActivity;
import com.dravenix.R;
import com.dravenix.beans.SuccessBean;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.common.utils.ConvertHelper;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.bussiness.mall.widget.MallWebView;
import com.dravenix.mtmovie.widgets.TitleOfMallNormalView;
import com.dravenix.util.LoadingDialogUtil;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.MallUrlHelper;
import com.dravenix.util.ActionCallback;

import java.util.Map;

public class UserLevelActivity extends BaseActivity {
    private TitleOfMallNormalView titleView;
    private MallWebView webView;
    /**
     * Overwritten in initVariables by the intent's LOAD_URL extra, so this default is not what
     * gets requested.
     */
    private String url = "https://mall.example/#!/mall/index/";
    @Override
    protected void initListeners() {

    }

    @Override
    protected void initVariables() {
        // ConvertHelper is given an empty default for when the extra is absent.
        url = ConvertHelper.toString(getIntent().getStringExtra("LOAD_URL"), "");
        pageLabel="myLevel";
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_my_user_leavel);
        final View titleLayout = findViewById(R.id.home_title);
        titleView = new TitleOfMallNormalView(this, titleLayout, BaseTitleView.StructType.TYPE_LOGIN_SHOW_TITLE_SKIP,
                getResources().getString(R.string.str_my_vip), new BaseTitleView.ITitleViewLActListener() {
            @Override
            public void onEvent(BaseTitleView.ActionType actionType, String value) {
                if (BaseTitleView.ActionType.TYPE_BACK == actionType) {
                    closePage();
                }
            }
        });
        titleView.setRightBtnVisibility(false);
        // Starts fully transparent; the scroll callback below raises the alpha as the page moves
        // up.
        titleView.setAlpha(0);
        webView = (MallWebView) findViewById(R.id.web_content);
        webView.setIsOpenView(false);
        webView.setListener(new MallWebView.UrlListener() {

            @Override
            public void onUrlEvent(MallUrlHelper.MallUrlType type, Object value) {
                if (MallUrlHelper.MallUrlType.PAGE_LOAD_FINISHED == type) {
                    LoadingDialogUtil.dismiss();
                }
                //返回优惠券列表
                else if (MallUrlHelper.MallUrlType.BACK_VOUCHER_LIST == type) {
                    finish();
                }
                else if(MallUrlHelper.MallUrlType.LOADING_END == type) {
                    LoadingDialogUtil.dismiss();
                }
                //页面下载错误
                else if (MallUrlHelper.MallUrlType.LOADING_ERROR == type) {
                    LoadingDialogUtil.dismiss();
                    webView.setVisibility(View.GONE);
                    // The retry click undoes this error state: it shows the web view again,
                    // reloads it and reopens the loading dialog, whose dismissal again depends on
                    // the listener above.
                    LoadingDialogUtil.showRetry(UserLevelActivity.this, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            webView.setVisibility(View.VISIBLE);
                            webView.reload();
                            LoadingDialogUtil.show(UserLevelActivity.this);
                        }
                    });
                }
            }
        });
       // The request result decides which address the web view loads; nothing is loaded into it
       // before that.
       loadCouponUrl(url);
        webView.setScrollChangedAction(new ActionCallback() {
            @SuppressLint("NewApi")
            @Override
            public void run() {
                // Alpha is scroll distance over title height, e.g. a 100 px title with the page
                // scrolled 40 px gives 0.4.
                float factory = webView.getScrollY() * 1.0f / titleLayout.getHeight();
                // Clamps to 1 once the page has scrolled a full title height, e.g. 150 px against
                // 100 px; this also covers a title height of 0, where the division would not give
                // a usable alpha.
                if(titleLayout.getHeight() <= webView.getScrollY()) {
                    factory = 1;
                }
                titleView.setAlpha(factory);
            }
        });
        // Dismissed by the web view's PAGE_LOAD_FINISHED, LOADING_END or LOADING_ERROR events, or when the
        // coupon URL request gives no page.
        LoadingDialogUtil.show(this);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onUnloadData() {

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is consumed here (true) so the base class does not also handle it; other keys go to
        // the default handling.
        boolean result = false;
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            result = true;
            closePage();
        } else {
            result = super.onKeyUp(keyCode, event);
        }
        return result;
    }



    private void loadCouponUrl(String url){

        Map<String,String> map = new ArrayMap<>(1);
        map.put("url", url);
        // The endpoint receives the original address under "url", and its SuccessBean reply
        // carries a success flag, a new address and an error text.
        HttpRequestUtil.requestWithLogin("https://api.example/Advertisement/GetCouponURLWithLogin.api", map, SuccessBean.class, new RequestCallback() {
            @Override
            public void onFail(Exception e) {
                LoadingDialogUtil.dismiss();
                Toast.makeText(getApplicationContext(), "登录失败:" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Object tag) {
                // onDestroy sets webView to null, so a reply arriving after the activity is gone
                // is dropped instead of loading into a destroyed view.
                if (webView == null) {
                    return;
                }
                SuccessBean b = (SuccessBean) tag;
                // Success is the text "true" in any letter case; any other value, or none, is
                // treated as a failed login and the error text is shown.
                if (!TextUtils.isEmpty(b.getSuccess()) && "true".equalsIgnoreCase(b.getSuccess())) {
                    webView.load(UserLevelActivity.this,b.getNewUrl());
                } else {
                    LoadingDialogUtil.dismiss();
                    Toast.makeText(getApplicationContext(), "登录失败:" + b.getError(), Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    /**
     * 关闭Activity
     */
    private void closePage() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Children are removed before destroy, and the field is cleared so late callbacks such as
        // onSuccess can see the view is gone.
        if(webView != null) {
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }
}
