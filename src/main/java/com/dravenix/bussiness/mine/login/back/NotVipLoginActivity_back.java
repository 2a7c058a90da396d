/*
 * Lets a non-member continue buying a ticket once the server allows it and a repeated phone number
 * passes the checks. Tapping next shows a loading dialog and asks whether the guest purchase limit
 * is reached; checkMobileCallback then validates the two phone fields and looks up unpaid orders
 * for that number. Status 0 forwards this page's own intent, with the phone added, to the target
 * activity named in the extras; any other status opens a dialog that offers to pay or to register.
 * One loading dialog spans both requests, and every callback path ends by dismissing it.
 */
package com.dravenix.bussiness.mine.login.back;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.beans.SuccessBean;
import com.dravenix.bussiness.mine.widget.LoginTitleBar;
import com.dravenix.bussiness.ticket.movie.activity.OrderPayActivity;
import com.dravenix.bussiness.ticket.movie.bean.WithoutPayOnlineSeat;
import com.dravenix.common.utils.TextUtil;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.frame.App;
import com.dravenix.frame.BaseActivity;
import com.dravenix.util.ConfirmDialog;
import com.dravenix.util.HttpRequestUtils;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.widgets.BaseTitleView;

import java.util.HashMap;
import java.util.Map;

/**
 * 非会员购票
 */
@Deprecated
public class NotVipLoginActivity_back extends BaseActivity implements BaseTitleView.ITitleViewLActListener {
    /**
     * The second field is compared to the first with equals, so it holds the same phone number
     * typed again.
     */
    private EditText phoneInput;
    private EditText verifyInput;
    /**
     * Created on first use and reused, with fresh listeners set before each show.
     */
    private ConfirmDialog tipDialog;

    /**
     * These extras are copied into the payment intent when an unpaid order is resumed.
     */
    private String targetActivityName;
    private String seatingId;
    private String movieId;
    private String cinemaId;
    private String showtimeDate;
    /**
     * Built in addListener and read by the next-button click, so it must exist before the first
     * tap.
     */
    private HttpCallback checkMobileCallback;

    @Override
    protected void onRestoreState() {

    }

    @Override
    protected void addListener() {
        checkMobileCallback = new HttpCallback() {
            @Override
            public void onFail(Exception e) {
                LoadingDialogUtils.dismissLoading();
                MToastUtils.showShortToast("请求数据失败:"+e.getLocalizedMessage());
            }

            @Override
            public void onSuccess(Object o) {
                SuccessBean bean = (SuccessBean) o;
                // A true value means the guest limit still allows a purchase. The loading dialog
                // stays up in that case because checkPhoneInputs may start a second request.
                Boolean today3t = Boolean.valueOf(bean.getSuccess());
                if (today3t.booleanValue()) {
                    checkPhoneInputs();
                } else {
                    LoadingDialogUtils.dismissLoading();
                    showNotVipDialog();
                }
            }
        };
    }

    @Override
    protected void initData() {
        targetActivityName = getIntent().getStringExtra(App.getInstance().NO_VIP_TARGET_ACTIVITY);
        seatingId = getIntent().getStringExtra("seating_did");
        movieId = getIntent().getStringExtra("movie_id");
        cinemaId = getIntent().getStringExtra("cinema_id");
        showtimeDate = getIntent().getStringExtra("showtime_date");
        // -1 means the page was not started for a result; checkOrderByMobile sets result 3 only
        // when another value was passed.
        requestCode = getIntent().getIntExtra("RequestCode", -1);
        setPageLabel("loginOfNoVip");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.act_notvip_login);

        new LoginTitleBar(this,
                (View) findViewById(R.id.nonaccount_buy_ticket_title),
                BaseTitleView.StructType.TYPE_LOGIN_SHOW_TITLE_ONLY,
                getResources().getString(R.string.no_vip_ticket),
                this);
        phoneInput = (EditText) findViewById(R.id.nonaccount_buy_ticket_phone_input);
        verifyInput = (EditText) findViewById(R.id.nonaccount_buy_ticket_verfy_input);
        TextView next = (TextView) findViewById(R.id.next_btn);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadingDialogUtils.showLoading(NotVipLoginActivity_back.this);
                // The loading shown here is dismissed by whichever callback ends the chain.
                HttpRequestUtils.getWithoutParams(ApiUrls.CHECK_NOT_VIP_LIMIT, SuccessBean.class, checkMobileCallback);
            }
        });
    }

    @Override
    protected void initAfterViews() {
    }

    @Override
    protected void releaseResources() {

    }

    @Override
    public void onEvent(BaseTitleView.ActionType type, String msg) {
        finish();
    }

    private void showNotVipDialog() {
        if (tipDialog == null) {
            tipDialog = new ConfirmDialog(this, 3);
        }
        tipDialog.setCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipDialog.dismiss();
            }
        });
        tipDialog.setConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = getIntent();
                // Passes this page's own intent on, so the registration screen gets the same
                // ticket extras.
                startActivityWithIntent(RegisterPhoneActivity_back.class, intent);
                tipDialog.dismiss();
                finish();
            }
        });
        tipDialog.show();
        tipDialog.getCancelButton().setText("取消");
        tipDialog.getConfirmButton().setText("立即注册");
        tipDialog.getMessageView().setText("抱歉，非会员在15分钟内仅可购买3次，请稍后再试，或注册会员");
    }

    private void checkPhoneInputs() {
        String s1 = phoneInput.getText().toString();
        String s2 = verifyInput.getText().toString();
        // The checks run in order: empty fields, a mismatch (for example "13800000000" against
        // "1380000000"), then TextUtil.isMobileNO. Each failure dismisses the loading and toasts.
        if (TextUtils.isEmpty(s1) || TextUtils.isEmpty(s2)) {
            LoadingDialogUtils.dismissLoading();
            MToastUtils.showShortToast("请输入手机号码");
        } else if (!s1.equals(s2)) {
            LoadingDialogUtils.dismissLoading();
            MToastUtils.showShortToast("两次输入号码不一致，请检查");
        } else if (!TextUtil.isMobileNO(s1)) {
            LoadingDialogUtils.dismissLoading();
            MToastUtils.showShortToast("请正确输入手机号码");
        } else {
            // The loading stays up here, since checkOrderByMobile's callbacks dismiss it.
            checkOrderByMobile(s1);
        }
    }

    private void checkOrderByMobile(final String phone) {
        HttpCallback callback = new HttpCallback() {
            @Override
            public void onFail(Exception e) {
                LoadingDialogUtils.dismissLoading();
                MToastUtils.showShortToast("数据异常:"+e.getLocalizedMessage());
            }

            @Override
            public void onSuccess(Object o) {
                LoadingDialogUtils.dismissLoading();
                WithoutPayOnlineSeat data = (WithoutPayOnlineSeat) o;
                // Status 0 lets the guest continue. The phone is stored both in the intent and on
                // App, and KEY_NOT_VIP_CONTINUE is set to true.
                if (data.getStatus() == 0) {
                    Intent intent = getIntent();
                    intent.putExtra(App.getInstance().ACITIVITY_INTENT_KEY, phone);
                    App.getInstance().usedMobileNumber = phone;
                    intent.putExtra(App.getInstance().KEY_NOT_VIP_CONTINUE, true);
                    // The target is loaded by class name. If it cannot be found, the stack trace
                    // is printed and the page still finishes.
                    if (!TextUtils.isEmpty(targetActivityName)) {
                        Class<?> cls;
                        try {
                            cls = Class.forName(targetActivityName);
                            startActivityWithIntent(cls, intent);
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                    if (requestCode != -1) {
                        // Result 3 carries the intent with the phone, for a caller that started
                        // this page for a result.
                        setResult(3, intent);
                    }
                    finish();
                } else {
                    showUnpaidOrderDialog(data.getOrderMsg(), data.getStatus(), data.getOrderId());
                }
            }
        };
        Map<String, String> params = new HashMap<>(1);
        params.put("mobile", phone);
        HttpRequestUtils.get(ApiUrls.QUERY_UNPAID_ORDER_BY_MOBILE, params, WithoutPayOnlineSeat.class, callback);
    }

    private void showUnpaidOrderDialog(String data, final int status, final String orderId) {
        final ConfirmDialog dialog = new ConfirmDialog(this, 3);
        dialog.setConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 1 opens payment for the existing order, using the stored seat, movie,
                // cinema and showtime extras; -1 goes to registration. For any other status,
                // confirm does nothing and only cancel closes the dialog.
                if (status == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("is_do_with_out_pay_order", true);
                    intent.putExtra("seating_did", seatingId);
                    intent.putExtra("movie_id", movieId);
                    intent.putExtra("cinema_id", cinemaId);
                    intent.putExtra("showtime_date", showtimeDate);
                    intent.putExtra(App.getInstance().KEY_NOT_VIP_CONTINUE, true);
                    intent.putExtra("seating_order_id", orderId);
                    startActivityWithIntent(OrderPayActivity.class, intent);
                    dialog.dismiss();
                    finish();
                } else if (status == -1) {
                    startActivityOfClass(RegisterPhoneActivity_back.class);
                    dialog.dismiss();
                    finish();
                }
            }
        });
        dialog.setCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // Since the dialog is not cancelable, back and outside taps cannot close it, and one of
        // its buttons must be used.
        dialog.setCancelable(false);
        dialog.getMessageView().setText(data);
        if (status == 1) {
            dialog.getTitleView().setVisibility(View.VISIBLE);
            dialog.getTitleView().setText("您有一笔订单尚未付款");
            dialog.getTitleView().setTextSize(16);
            dialog.getConfirmButton().setText("立即付款");
        } else if (status == -1) {
            dialog.getConfirmButton().setText("立即注册");
        }
        dialog.getCancelButton().setText("取消");
    }
}
