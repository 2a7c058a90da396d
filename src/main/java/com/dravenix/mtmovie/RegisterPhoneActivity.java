/*
 * Hosts the phone registration form inside MTimeRegisterView, under a logo-only title bar whose
 * events all close the page. An email-registration button appears only when the app config holds a
 * non-empty REGISTER_EMAIL_URL; clicking it opens ShareDetailActivity with FrameConstant.REG_URL.
 * Any event reported by the register view hides the keyboard and calls loadAccountDetail. That
 * method fetches the account, stores it in the application and the cache, starts loading bind info
 * and finishes the page. A failed fetch shows a toast and also finishes.
 */
package com.dravenix.mtmovie;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.beans.AccountDetailBean;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.constant.FrameConstant;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.MTimeLoginView;
import com.dravenix.mtmovie.widgets.MTimeRegisterView;
import com.dravenix.mtmovie.widgets.TitleOfLoginView;
import com.dravenix.util.AccountBindUtil;
import com.dravenix.util.AccountCache;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.LoadingDialogUtil;
import com.dravenix.util.ToolsUtils;

/**
 * 用户注册Activity
 *
 *
 */
public class RegisterPhoneActivity extends BaseActivity implements BaseTitleView.ITitleViewLActListener {

    @Override
    protected void initVariables() {
        pageLabel = "register";
        // Records the registration-page analytics event each time initVariables runs.
        StatService.onEvent(this, "10050", "1");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_register_phone);
        View titleView = findViewById(R.id.login_title);
        new TitleOfLoginView(RegisterPhoneActivity.this, titleView, BaseTitleView.StructType.TYPE_LOGIN_SHOW_LOGO_ONLY,
                             null, this);
        // 邮箱注册入口
        String url = FrameApplication.getInstance().getAppConfig().getString("REGISTER_EMAIL_URL");
        // The config value only decides whether the entry is shown. When it is empty, the divider
        // line and the button keep whatever visibility the layout gives them.
        if (!TextUtils.isEmpty(url)) {
            View thirdPartLine = findViewById(R.id.third_part_line);
            Button registerEmailButton = (Button) findViewById(R.id.register_email);
            thirdPartLine.setVisibility(View.VISIBLE);
            registerEmailButton.setVisibility(View.VISIBLE);
            registerEmailButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent emailIntent = new Intent();
                    emailIntent.putExtra("url", FrameConstant.REG_URL);
                    emailIntent.putExtra("webview_title_name", "Email注册");
                    startPage(ShareDetailActivity.class, emailIntent);
                }
            });
        }
        View registerView = findViewById(R.id.register_view);
        Intent intent = getIntent();
        // Defaults to true when the caller sets no extra; it is passed to the register view after
        // the fixed true argument.
        boolean showNewGiftDlg = intent.getBooleanExtra("showNewGiftDlg", true);
        new MTimeRegisterView(this, registerView,
                                                                    new MTimeLoginView.MTimeViewListener() {
                                                                        // The event type and data are ignored, so any event
                                                                        // from the register view triggers the account load.
                                                                        @Override
                                                                        public void onEvent(MTimeLoginView.MTimeViewEventType type,
                                                                                            Object data) {
                                                                            // 隐藏键盘
                                                                            ToolsUtils.hideKeyboard(RegisterPhoneActivity.this);
                                                                            loadAccountDetail();
                                                                        }
                                                                    }, true, showNewGiftDlg);
    }

    @Override
    protected void addListener() {}

    @Override
    protected void initExtraData() {}

    @Override
    protected void loadData() {}

    @Override
    protected void onReleaseResources() {}

    @Override
    public void onEvent(BaseTitleView.ActionType type, String Value) {
        // Every title action closes the page, whatever its type or value.
        finish();
    }

    /**
     * 加载用户信息
     */
    private void loadAccountDetail() {
        // The loading dialog is shown before the request and dismissed first thing in both
        // callbacks, so it never outlives the request.
        LoadingDialogUtil.show(this);

        HttpRequestUtil.get("https://api.cinema.example/Account/AccountDetail.api", AccountDetailBean.class, new RequestCallback() {

            @Override
            public void onSuccess(Object t) {
                LoadingDialogUtil.dismiss();
                // The login flag and account are set on the application singleton before caching,
                // so other screens reading FrameApplication see the logged-in state. The cast
                // relies on the callback delivering the AccountDetailBean class that was
                // requested.
                FrameApplication.getInstance().isLogin = true;
                FrameApplication.getInstance().accountDetail = (AccountDetailBean) t;
                AccountCache.save(FrameApplication.getInstance().accountDetail);
                // 加载绑定信息
                AccountBindUtil.loadBindInfo();
                finish();
            }

            @Override
            public void onFail(Exception e) {
                LoadingDialogUtil.dismiss();
                // On failure isLogin and accountDetail are left unchanged; the error text comes
                // from the exception's localized message.
                Toast.makeText(RegisterPhoneActivity.this, "更新用户信息失败:" + e.getLocalizedMessage(), Toast.LENGTH_SHORT)
                        .show();
                finish();
            }
        });
    }
}
