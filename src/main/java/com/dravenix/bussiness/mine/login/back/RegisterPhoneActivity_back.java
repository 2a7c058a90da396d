/*
 * Phone-number registration screen: initView inflates the layout, adds a logo-only title bar,
 * shows an email-registration link only when a setting allows it, and binds a LoginViewHelper to
 * the register view. Any event from that view hides the keyboard and calls loadAccountDetail,
 * which fetches the account detail, saves it through LoginManager and then closes the screen. The
 * remaining callbacks only record statistics or handle the title bar's back action, and start
 * launches the screen with a refer source attached to its intent.
 */
package com.dravenix.bussiness.mine.login.back;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.dravenix.R;
import com.dravenix.account.LoginManager;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.mine.bean.AccountDetailBean;
import com.dravenix.bussiness.mine.login.widget.LoginViewHelper;
import com.dravenix.bussiness.mine.login.widget.MTimeLoginView;
import com.dravenix.bussiness.mine.widget.LoginTitleBar;
import com.dravenix.constant.FrameConstant;
import com.dravenix.frame.App;
import com.dravenix.frame.BaseActivity;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.util.HttpRequestUtils;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.util.Navigator;
import com.dravenix.util.ToolsUtils;
import com.dravenix.widgets.BaseTitleView;

/**
 * 手机号注册页面
 */
@Deprecated
public class RegisterPhoneActivity_back extends BaseActivity implements BaseTitleView.ITitleViewLActListener, LoginViewHelper.LoginCallback {


    /**
     * Shows a loading dialog and then GETs the account detail. Both outcomes dismiss the dialog
     * and finish the activity, so the screen closes even when the update fails; in that case the
     * only signal is the toast.
     */
    private void loadAccountDetail() {
        LoadingDialogUtils.show(this);
        HttpRequestUtils.get(ApiUrls.accountDetail, AccountDetailBean.class, new HttpCallback() {
            @Override
            public void onFail(Exception e) {
                LoadingDialogUtils.dismiss();
                MToastUtils.showShortToast("更新用户信息失败:" + e.getLocalizedMessage());
                RegisterPhoneActivity_back.this.finish();
            }

            @Override
            public void onSuccess(Object bean) {
                LoadingDialogUtils.dismiss();
                // The cast relies on HttpRequestUtils parsing the response into the
                // AccountDetailBean class passed to get above.
                LoginManager.saveAccountDetail((AccountDetailBean) bean);
                RegisterPhoneActivity_back.this.finish();
            }
        });
    }


    /**
     * Only records a click statistic; this method sends no request.
     */
    @Override
    public void onGetCodeClick() {
        statistics.track("getCode", null, "click", null, "", null, null).send();

    }

    @Override
    protected void onStartPage() {
        statistics.track("register");
        StatService.onEvent(this, "10050", "1");
    }

    @Override
    public void onRegisterInClick() {
        statistics.track("registerIn", null, "click", null, "", null, null).send();

    }

    @Override
    protected void onInitData() {

    }

    @Override
    protected void onInitListener() {

    }

    @Override
    protected void onRefresh() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_register_phone);
        View titleStub = findViewById(R.id.login_title);
        new LoginTitleBar(this, titleStub, BaseTitleView.StructType.TYPE_LOGIN_SHOW_LOGO_ONLY, null, this);
        // The setting only decides whether the email link and its divider are made visible; if it
        // is empty they keep the visibility the layout gives them.
        if (!TextUtils.isEmpty(App.getInstance().getSettings().getString("REGISTER_EMAIL_URL"))) {
            View thirdPartLine = findViewById(R.id.third_part_line);
            TextView regEmail = (TextView) findViewById(R.id.register_email);
            thirdPartLine.setVisibility(View.VISIBLE);
            regEmail.setVisibility(View.VISIBLE);
            regEmail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens FrameConstant.REG_URL rather than the setting's value, and passes this
                    // screen's refer as the source.
                    Navigator.open(RegisterPhoneActivity_back.this, FrameConstant.REG_URL, "h5", null, true, true, true, false, RegisterPhoneActivity_back.this.getRefer().toString());
                }
            });
        }
        View registerView = findViewById(R.id.register_view);
        // The listener ignores the event type and data, so every event from the login view ends in
        // loadAccountDetail; bind then receives this activity as its LoginCallback.
        LoginViewHelper loginViewHelper = new LoginViewHelper(this, registerView, new MTimeLoginView.LoginEventListener() {
            @Override
            public void onEvent(MTimeLoginView.MTimeViewEventType event, Object data) {
                ToolsUtils.hideKeyboard(RegisterPhoneActivity_back.this);
                loadAccountDetail();
            }
        }, true, false);
        loginViewHelper.bind(this);
    }

    @Override
    public void onEvent(BaseTitleView.ActionType type, String source) {
        // Only the back action is handled; any other title action is ignored.
        if (type == BaseTitleView.ActionType.TYPE_BACK) {
            statistics.track("back", null, "click", null, "", null, null).send();
            finish();
        }
    }

    /**
     * attachSource puts the refer on the intent before it starts, so the new screen receives its
     * source.
     */
    public static void start(Context context, String refer) {
        Intent intent = new Intent(context, RegisterPhoneActivity_back.class);
        BaseFrameUIActivity.attachSource(context, refer, intent);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroyed() {

    }
}
