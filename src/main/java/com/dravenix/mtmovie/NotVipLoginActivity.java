/*
 * Lets a buyer without an account enter a phone number and go on to seat selection or to a pending
 * order. Tapping next shows a loading dialog and asks the server whether this anonymous purchase
 * is allowed. loginCallback, created in addListener, then either opens a registration prompt or
 * validates the two phone inputs. Valid input goes to requestOnlineSeat, whose reply status
 * decides between forwarding to the target screen, paying an unpaid order, or registering. The
 * loading dialog stays up across both requests and is dismissed on each path that ends the flow.
 * The seat, movie, cinema and showtime extras are kept so that a pending order can be handed to
 * the payment screen.
 */
package com.dravenix.mtmovie;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.frame.activity.BaseActivity;
import com.dravenix.bussiness.mine.login.activity.RegisterPhoneActivity;
import com.dravenix.bussiness.ticket.movie.activity.OrderPayActivity;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.beans.SuccessBean;
import com.dravenix.beans.WithoutPayOnlineSeat;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.common.utils.TextUtil;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.TitleOfLoginView;
import com.dravenix.util.ConfirmDialog;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.LoadingDialogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 非会员登录界面
 */
public class NotVipLoginActivity extends BaseActivity implements
        BaseTitleView.ITitleViewLActListener {
    /* 手机号输入框 */
    private EditText phoneInput;
    /* 第二次验证输入框 */
    private EditText verifyInput;
    /**
     * Created on first use by showRegisterDialog and reused afterwards, so repeated refusals show
     * the same dialog instance with its listeners set again.
     */
    private ConfirmDialog dialog;
    /* 跳转的界面类名(当登录成功后执行确定下单的操作时需要) */
    private String targetClassName;
    /* 座位did(当登录成功后执行确定下单的操作时需要) */
    private String seatingDid;
    /* 电影ID(当登录成功后执行确定下单的操作时需要) */
    private String movieId;
    /* 影院ID(当登录成功后执行确定下单的操作时需要) */
    private String cinemaId;
    /* 场次时间(当登录成功后执行确定下单的操作时需要) */
    private String showtimeDate;
    /**
     * Stays -1 when the launcher passed no RequestCode extra. Any other value makes the success
     * path set a result before finishing.
     */
    private int requestCode;

    @Override
    protected void addListener() {
        // Handles the limit-check reply. A true success value moves on to phone validation with
        // the loading dialog still shown. Anything else dismisses the dialog and offers
        // registration instead.
        loginCallback = new RequestCallback() {
            @Override
            public void onSuccess(Object object) {
                SuccessBean bean = (SuccessBean) object;
                if (Boolean.valueOf(bean.getSuccess())) {
                    // 登录限制
                    checkPhoneNumber();
                } else {
                    // 不允许登录不能输电话号码，点击注册
                    LoadingDialogUtil.dismiss();
                    showRegisterDialog();
                }
            }

            @Override
            public void onFail(Exception e) {
                LoadingDialogUtil.dismiss();
                Toast.makeText(NotVipLoginActivity.this,
                        "请求数据失败:" + e.getLocalizedMessage(), Toast.LENGTH_SHORT)
                        .show();
            }
        };
    }

    @Override
    protected void initVariables() {
        Intent intent = getIntent();
        // The extra key for the target class name comes from the application object, so the
        // launcher and this screen share the same key.
        targetClassName = intent.getStringExtra(FrameApplication.getInstance().targetClassNameKey);
        seatingDid = getIntent().getStringExtra(
                "seating_did");
        movieId = getIntent().getStringExtra(
                "movie_id");
        cinemaId = getIntent().getStringExtra(
                "cinema_id");
        showtimeDate = getIntent().getStringExtra(
                "showtime_date");
        requestCode = getIntent().getIntExtra("RequestCode", -1);
        pageLabel = "loginOfNoVip";
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_notvip_login);
        View titleBarView = findViewById(R.id.nonaccount_buy_ticket_title);
        String title = getResources().getString(R.string.no_vip_ticket);
        new TitleOfLoginView(this, titleBarView,
                BaseTitleView.StructType.TYPE_LOGIN_SHOW_TITLE_ONLY, title, this);
        // 手机号输入框
        phoneInput = (EditText) findViewById(R.id.nonaccount_buy_ticket_phone_input);
        // 第二次验证输入框
        verifyInput = (EditText) findViewById(R.id.nonaccount_buy_ticket_verfy_input);
        // 点击下一步
        Button nextButton = (Button) findViewById(R.id.next_btn);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 弹出loading提示框 点击下一步访问购票限制验证的地址
                LoadingDialogUtil.show(NotVipLoginActivity.this);
                // The callback is read from the loginCallback field at tap time, so addListener
                // must have set it before the button is tapped.
                HttpRequestUtil.get(
                        "https://api.movie-tickets.example/Order/AnonymousLimitThreeOrdersWithIP.api",
                        SuccessBean.class, loginCallback);
            }
        };
        nextButton.setOnClickListener(onClickListener);
    }

    @Override
    protected void requestData() {
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void releaseData() {
    }

    /* 购票限制验证回调 */
    private RequestCallback loginCallback;

    /*
     * 1.电话验证 2.两次电话输入是否一致 3.2,3都一致进入到下一步即选座上送电话号码到接口
     */
    private void checkPhoneNumber() {
        // Both fields must be non-empty and equal, and the first must pass TextUtil.isMobileNO.
        // Every failure dismisses the loading dialog and shows a toast. For example, two different
        // entries fail on the equality check before their format is ever checked.
        String phoneNumStr1 = phoneInput.getText().toString();
        String phoneNumStr2 = verifyInput.getText().toString();
        if (!TextUtils.isEmpty(phoneNumStr1)
                && !TextUtils.isEmpty(phoneNumStr2)) {
            if (!phoneNumStr1.equals(phoneNumStr2)) {
                LoadingDialogUtil.dismiss();
                Toast.makeText(NotVipLoginActivity.this, "两次输入号码不一致，请检查",
                        Toast.LENGTH_SHORT).show();
            } else if (!TextUtil.isMobileNO(phoneNumStr1)) {
                LoadingDialogUtil.dismiss();
                Toast.makeText(NotVipLoginActivity.this, "请正确输入手机号码",
                        Toast.LENGTH_SHORT).show();
            } else {
                // The loading dialog is left open here; the callbacks in requestOnlineSeat dismiss
                // it.
                requestOnlineSeat(phoneNumStr1);
            }
        } else {
            LoadingDialogUtil.dismiss();
            Toast.makeText(NotVipLoginActivity.this, "请输入手机号码", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * 获取线上选座信息
     *
     * @param mobile 手机号码
     */
    private void requestOnlineSeat(final String mobile) {
        RequestCallback callback = new RequestCallback() {
            @Override
            public void onSuccess(Object object) {
                LoadingDialogUtil.dismiss();
                WithoutPayOnlineSeat bean = (WithoutPayOnlineSeat) object;
                // Only 1 and -1 get a confirm action in showOrderDialog. Any other non-zero status
                // shows the server message, and confirm has no action.
                if (bean.getStatus() != 0) {// 不是0 是-1或者1，就是显示dialog
                    // -1为注册，1为待付款。
                    showOrderDialog(bean.getOrderMsg(), bean.getStatus(),
                            bean.getOrderId());
                } else {// 等于0，到选座去
                    // Reuses this screen's own launch intent, so the extras it arrived with (seat,
                    // movie, cinema, showtime and target name) travel on together with the phone
                    // number and the non-member flag.
                    Intent intent = getIntent();
                    intent.putExtra(FrameApplication.getInstance().mobileKey, mobile);
                    // The number is also stored on the application object, so it is kept beyond
                    // this intent.
                    FrameApplication.getInstance().notVipMobile = mobile;
                    intent.putExtra(FrameApplication.getInstance().notVipFlagKey, true);
                    if (!TextUtils.isEmpty(targetClassName)) {
                        Class<? extends android.app.Activity> targetClass;
                        try {
                            // The target screen is resolved by name. If no such class exists, the
                            // stack trace is printed and nothing is launched, but the result below
                            // is still set and the screen still finishes.
                            targetClass = Class.forName(targetClassName).asSubclass(android.app.Activity.class);
                            launchActivity(targetClass, intent);
                        } catch (ClassNotFoundException e1) {
                            e1.printStackTrace();
                        }
                    }
                    if (requestCode != -1) {
                        // Result code 3 carries the same intent, including the phone number, back
                        // to a caller that started this screen for a result.
                        NotVipLoginActivity.this.setResult(3, intent);
                    }
                    finish();
                }
            }

            @Override
            public void onFail(Exception e) {
                LoadingDialogUtil.dismiss();
                Toast.makeText(NotVipLoginActivity.this, "数据异常:"
                        + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        };
        // Sized for its single entry, the mobile number sent as a query parameter.
        Map<String, String> param = new HashMap<String, String>(1);
        param.put("mobile", mobile);
        HttpRequestUtil
                .get("https://api.movie-tickets.example/Showtime/GetWithoutPaymentOnlineSeat.api?",
                        param, WithoutPayOnlineSeat.class, callback);
    }

    // 交互提示
    private void showRegisterDialog() {
        if (dialog == null) {
            dialog = new ConfirmDialog(
                    NotVipLoginActivity.this,
                    3);
        }
        dialog.setCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = getIntent();
                // Forwards the original launch intent to registration, so its extras reach that
                // screen.
                launchActivity(RegisterPhoneActivity.class, intent);
                finish();
            }
        });
        dialog.show();
        dialog.getCancelButton().setText("取消");
        dialog.getConfirmButton().setText("立即注册");
        dialog.getMessageView().setText("抱歉，非会员在15分钟内仅可购买3次，请稍后再试，或注册会员");
    }

    /* 显示对话框 */
    private void showOrderDialog(String msg, final int status,
                                 final String orderId) {
        // A new dialog is built for each reply, unlike the shared register dialog, because its
        // confirm action captures this reply's status and orderId.
        final ConfirmDialog orderDialog = new ConfirmDialog(
                NotVipLoginActivity.this,
                3);
        orderDialog.setConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (status == 1) {// 待付款
                    // Builds a fresh intent from the stored fields rather than from the launch
                    // intent. The order id from the reply identifies which unpaid order is to be
                    // paid.
                    Intent intent = new Intent();
                    intent.putExtra("is_do_with_out_pay_order", true);
                    intent.putExtra("seating_did", seatingDid);
                    intent.putExtra("movie_id", movieId);
                    intent.putExtra("cinema_id", cinemaId);
                    intent.putExtra("showtime_date", showtimeDate);
                    intent.putExtra(FrameApplication.getInstance().notVipFlagKey, true);
                    intent.putExtra("seating_order_id", orderId);
                    launchActivity(OrderPayActivity.class, intent);
                    orderDialog.dismiss();
                    finish();
                } else if (status == -1) {// 注册
                    launch(RegisterPhoneActivity.class);
                    orderDialog.dismiss();
                    finish();
                }
            }
        });
        orderDialog.setCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderDialog.dismiss();
            }
        });
        orderDialog.show();
        orderDialog.setCancelable(false);
        orderDialog.getMessageView().setText(msg);
        // Status 1 adds a visible title and a pay label on the confirm button; -1 only relabels
        // confirm as register.
        if (status == 1) {
            orderDialog.getTitleView().setVisibility(View.VISIBLE);
            orderDialog.getTitleView().setText("您有一笔订单尚未付款");
            orderDialog.getTitleView().setTextSize(16);
            orderDialog.getConfirmButton().setText("立即付款");
        } else if (status == -1) {
            orderDialog.getConfirmButton().setText("立即注册");
        }
        orderDialog.getCancelButton().setText("取消");
    }

    @Override
    public void onEvent(BaseTitleView.ActionType actionType, String text) {
        // Any title-bar action, whatever its type, just closes the screen.
        finish();
    }
}
