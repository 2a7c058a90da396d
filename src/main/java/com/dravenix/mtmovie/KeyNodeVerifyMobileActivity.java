/*
 * Lets the user confirm a mobile number in two steps: request an SMS code, then submit that code
 * for checking. Tapping send validates the typed number and posts it with any image-captcha
 * answer. A status 5 reply opens a captcha dialog whose confirm button sends again. A successful
 * send starts a worker thread that counts 60 seconds down through a main-thread Handler, locking
 * the send button until it reaches zero. A successful check stores the bound mobile, may show a
 * gift image dialog, and then closes the screen.
 */
package com.dravenix.mtmovie;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.collection.ArrayMap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.beans.BaseResultJsonBean;
import com.dravenix.beans.ImageVerifyCodeBean;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.common.utils.LogWriter;
import com.dravenix.common.utils.TextUtil;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.TitleOfLoginView;
import com.dravenix.util.AdDialog;
import com.dravenix.util.CaptchaDialog;
import com.dravenix.util.ConfirmDialog;
import com.dravenix.util.Constant;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.IntentKeys;
import com.dravenix.util.LoadingDialogUtil;

import java.util.Map;

public class KeyNodeVerifyMobileActivity extends BaseActivity implements View.OnClickListener,
        BaseTitleView.ITitleViewLActListener {
    private EditText phoneEdit;
    private EditText codeEdit;
    private TextView sendCodeView;
    private Button submitButton;
    private RequestCallback sendSmsCallback;
    private RequestCallback verifyCallback;
    /**
     * Seconds left before a resend is allowed. Each successful send resets it to 60, and only the
     * countdown thread decrements it.
     */
    private int countdown = 60;
    private String mobileNum;
    // Number that the last successfully sent SMS code went to.
    private String sentMobileNum;
    private Thread countdownThread;
    /**
     * Captcha state. imageCode is what the user typed, while imageCodeId and imageCodeUrl come
     * from a status 5 reply or a refresh. All three start empty, so the first send carries an
     * empty vcode and vcodeId. imageCode keeps its value for later sends.
     */
    private String imageCode = "";
    private String imageCodeId = "";
    private String imageCodeUrl = "";
    //记录是否已经调用了获取图形验证码的接口
    private boolean imageCodeRequested = false;

    /**
     * Both callbacks are built here and are only used later, when onClick and sendSmsCode pass
     * them to the request calls.
     */
    @Override
    protected void addListener() {
        // 1，获取短信验证码，回调函数
        sendSmsCallback = new RequestCallback() {

            @Override
            public void onSuccess(Object t) {
                LoadingDialogUtil.dismissLoadingDialog();
                BaseResultJsonBean result = (BaseResultJsonBean) t;
                if (result.isSuccess()) {
                    // Every successful send starts a fresh countdown thread from 60 and records
                    // the number the code went to, which is the number later saved on a successful
                    // check.
                    countdown = 60;
                    sentMobileNum = mobileNum;
                    countdownThread = new Thread(countdownRunnable);
                    countdownThread.start();
                    StringBuffer msg = new StringBuffer();
                    msg.append("已发送至").append(mobileNum).append("请注意查收短信!");
                    Toast.makeText(KeyNodeVerifyMobileActivity.this, msg.toString(), Toast.LENGTH_SHORT).show();
                } else {
                    // 需要图形验证码
                    if (result.getStatus() == 5) {
                        // The send button resets imageCodeRequested and only a captcha refresh
                        // sets it. So the first captcha prompt after a tap opens silently, while a
                        // status 5 reply after a refresh also shows the server's message. Either
                        // way the new URL and id replace the old ones and the dialog opens again.
                        if (imageCodeRequested) {
                            Toast.makeText(KeyNodeVerifyMobileActivity.this, result.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                        imageCodeUrl = result.getVcodeImg();
                        imageCodeId = result.getVcodeId();
                        showImageCodeDialog();
                    } else {
                        // When the server gives no message, a generic failure text is set on the
                        // result before the toast shows it.
                        if (TextUtils.isEmpty(result.getMsg())) {
                            result.setMsg("短信验证码发送失败，请稍后重试!");
                        }
                        Toast.makeText(KeyNodeVerifyMobileActivity.this, result.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                LoadingDialogUtil.dismissLoadingDialog();
            }
        };
        // 2，验证，回调函数
        verifyCallback = new RequestCallback() {

            @Override
            public void onSuccess(Object result) {
                BaseResultJsonBean resultJsonBean = (BaseResultJsonBean) result;
                if (resultJsonBean.isSuccess()) {
                    Constant.userInfo.setBindMobile(sentMobileNum);
                    Toast.makeText(KeyNodeVerifyMobileActivity.this, "验证成功!", Toast.LENGTH_SHORT).show();
                    final String newPeopleGiftImage = resultJsonBean.getNewPeopleGiftImage();
                    // With the gift feature on and an image present, the screen stays open until
                    // the ad dialog is dismissed. Otherwise the image, which may be empty or null,
                    // is left on the application object and the screen finishes at once.
                    if (IntentKeys.newPeopleGiftEnabled && !TextUtils.isEmpty(newPeopleGiftImage)) {
                        AdDialog adDialog = new AdDialog(KeyNodeVerifyMobileActivity.this, newPeopleGiftImage);
                        adDialog.show();
                        adDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                finish();
                            }
                        });
                    } else {
                        FrameApplication.getInstance().newPeopleGiftImage = newPeopleGiftImage;
                        finish();
                    }
                } else {
                    String msg = resultJsonBean.getMsg();
                    if (msg == null || msg.equals("")) {
                        msg = "验证失败!";
                    }
                    Toast.makeText(KeyNodeVerifyMobileActivity.this, msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFail(Exception e) {
                // A network failure only hides the loading dialog and shows no message.
                LoadingDialogUtil.dismissLoadingDialog();
            }
        };
    }

    @Override
    protected void initVariables() {
        pageLabel = "phoneVerify";
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_keynode_bindphone);
        View titleView = findViewById(R.id.bind_title);
        new TitleOfLoginView(this, titleView, BaseTitleView.StructType.TYPE_LOGIN_SHOW_LOGO_ONLY, null, this);
        // 隐藏跳过按钮
        findViewById(R.id.skip).setVisibility(View.GONE);
        phoneEdit = (EditText) findViewById(R.id.et_phone_keynode_bindphone);
        codeEdit = (EditText) findViewById(R.id.et_code_keynode_bindphone);
        sendCodeView = (TextView) findViewById(R.id.btn_send_keynode_bindphone);
        submitButton = (Button) findViewById(R.id.btn_keynode_entry_bindphone);

        sendCodeView.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void requestData() {
    }

    @Override
    protected void onLoadEnd() {
    }

    /**
     * Interrupting the thread ends its sleep and so its loop. Clearing the handler drops queued
     * countdown updates so none reach the views after destroy.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countdownThread != null) {
            countdownThread.interrupt();
        }
        countdownHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onEvent(BaseTitleView.ActionType action, String msg) {
        // Every title-bar action simply closes this screen.
        this.finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_send_keynode_bindphone:
                // A tap on send starts a new round, so captcha messages stay hidden until the user
                // refreshes the image again.
                imageCodeRequested = false;
                sendSmsCode();
                break;
            case R.id.btn_keynode_entry_bindphone:
                // Checks run in order: empty number, invalid number, empty code. Only the first
                // failing check shows a toast. The number the SMS code was sent to is what gets
                // saved as the bound mobile on success.
                mobileNum = phoneEdit.getText().toString().trim();
                if (TextUtils.isEmpty(mobileNum)) {
                    Toast toast = Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else if (!TextUtil.isMobileNO(mobileNum)) {
                    Toast toast = Toast.makeText(this, "请输入有效的手机号", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else if (TextUtils.isEmpty(codeEdit.getText().toString().trim())) {
                    Toast toast = Toast.makeText(this, "请输入短信验证码", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    // Only the code is posted, and the number is checked locally but not sent. The
                    // empty check used trimmed text, while the raw text is what gets posted.
                    Map<String, String> params = new ArrayMap<String, String>(1);
                    params.put("vcode", codeEdit.getText().toString());
                    HttpRequestUtil.post("https://api.example/Account/validateBindingMobile.api/", params,
                            BaseResultJsonBean.class, verifyCallback);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shared by the send button and the captcha dialog's confirm button. It shows the loading
     * dialog only when the number passes both checks, and both callbacks of sendSmsCallback hide
     * it again.
     */
    private void sendSmsCode() {
        mobileNum = phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(mobileNum)) {
            Toast toast = Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } else if (!TextUtil.isMobileNO(mobileNum)) {
            Toast toast = Toast.makeText(this, "请输入有效的手机号", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } else {
            LoadingDialogUtil.showLoadingDialog(this);
            // 1，给后台发送发送短信验证码的请求
            Map<String, String> params = new ArrayMap<String, String>(3);
            params.put("mobileNum", mobileNum);
            params.put("vcode", imageCode);
            params.put("vcodeId", imageCodeId);
            HttpRequestUtil.post("https://api.example/Account/sendBindingMobileSMS.api/", params,
                    BaseResultJsonBean.class, sendSmsCallback);
        }
    }

    /**
     * 获取图形验证码对话框
     */
    private void showImageCodeDialog() {
        // Confirm needs a non-empty answer before it sends again and closes the dialog. Cancel
        // only closes it. Refresh asks the server for a new image and id.
        final CaptchaDialog dialog = new CaptchaDialog(this, 3);
        dialog.setOnConfirmListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The answer is stored in the field before sendSmsCode runs, because sendSmsCode
                // reads the field and not the dialog.
                imageCode = dialog.getCodeEdit().getText().toString();
                if (TextUtils.isEmpty(imageCode)) {
                    showTipDialog("请输入图片验证码后再获取短信验证码");
                } else {
                    sendSmsCode();
                    dialog.dismiss();
                }
            }
        });
        dialog.setOnCancelListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOnRefreshListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Marks that a refresh happened, so a later status 5 reply will show the server's
                // message.
                imageCodeRequested = true;
                LoadingDialogUtil.showLoadingDialog(KeyNodeVerifyMobileActivity.this);
                HttpRequestUtil.get("https://api.example/User/ImageVerifyCode.api", ImageVerifyCodeBean.class,
                        new RequestCallback() {
                    @Override
                    public void onSuccess(Object t) {
                        LoadingDialogUtil.dismissLoadingDialog();
                        ImageVerifyCodeBean tBean = (ImageVerifyCodeBean) t;
                        imageCodeId = tBean.getCodeId();
                        imageCodeUrl = tBean.getUrl();
                        // The new id and URL are stored even if the dialog was closed while the
                        // request ran. Only the image update is skipped.
                        if (dialog == null || !dialog.isShowing()) {
                            return;
                        }
                        imageLoader.displayVeryImg(imageCodeUrl, dialog.getCodeImage(), null);
                    }

                    @Override
                    public void onFail(Exception e) {
                        LoadingDialogUtil.dismissLoadingDialog();
                    }
                });
            }
        });
        dialog.show();
        LogWriter.d("checkCode", "code url:" + imageCodeUrl);
        // First shows the image whose URL came with the status 5 reply.
        imageLoader.displayVeryImg(imageCodeUrl, dialog.getCodeImage(), null);
    }

    /**
     * Single-button notice that closes itself when confirmed. The message is set after show().
     */
    private void showTipDialog(String msg) {
        final ConfirmDialog confirmDialog = new ConfirmDialog(KeyNodeVerifyMobileActivity.this, 1);
        confirmDialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
        confirmDialog.setMessage(msg);
    }

    // 获取验证码倒计时
    Runnable countdownRunnable = new Runnable() {

        @Override
        public void run() {
            try {
                while (countdown > 0) {
                    Message message = new Message();
                    message.what = 1;
                    countdown -= 1;
                    Bundle bundle = new Bundle();
                    bundle.putInt("time", countdown);
                    message.setData(bundle);
                    countdownHandler.sendMessage(message);
                    Thread.sleep(1000);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Created with no Looper argument while the activity is being built, so messages are handled
     * on the main thread, where changing the views is allowed.
     */
    Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                int time = msg.getData().getInt("time");
                // At 0 the button is clickable again and shows a resend label. Any other value
                // keeps it grey and unclickable and shows the seconds left.
                if (time == 0) {
                    sendCodeView.setClickable(true);
                    sendCodeView.setText("重发");
                    sendCodeView.setTextColor(getResources().getColor(R.color.color_0075C4));
                    sendCodeView.setBackgroundResource(R.drawable.register_get_signcode_icon);
                } else {
                    sendCodeView.setTextColor(getResources().getColor(R.color.color_bbbbbb));
                    sendCodeView.setBackgroundResource(R.drawable.bt_solid_gray_h66);
                    sendCodeView.setClickable(false);
                    sendCodeView.setText(time + "秒后重发");
                }
            }
        }
    };
}
