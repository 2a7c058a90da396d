/*
 * Lists the user's gift cards and lets them bind a new one through a captcha dialog. Tapping the
 * add button calls loadCaptcha; captchaCallback stores the captcha id and either swaps the image
 * in an open dialog or opens a new one with showAddCardDialog. The dialog's OK button runs
 * bindCard, which checks the card number, the encrypted password and the typed code, then posts
 * them with the stored codeId. A successful bind hides the dialog and reloads the list through
 * loadCardList. loadCaptcha and bindCard pass the callback fields as they stand, so they rely on
 * initCallbacks having set them and on clearFields not having run yet.
 */
package com.dravenix.bussiness.mine.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.collection.ArrayMap;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.mine.adapter.MtimeCardAdapter;
import com.dravenix.bussiness.mine.bean.BindMtimeCardCardBean;
import com.dravenix.bussiness.mine.bean.MtimeCardInfoBean;
import com.dravenix.bussiness.mine.bean.MtimeCardListBean;
import com.dravenix.bussiness.mine.login.bean.CapchaBean;
import com.dravenix.common.utils.LogWriter;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.frame.BaseActivity;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.util.CaptchaDialog;
import com.dravenix.util.CryptoUtils;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.util.HttpRequestUtils;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.TitleOfNormalView;

import java.util.List;
import java.util.Map;

/**
 * mtime 卡列表
 */
@SuppressLint("NewApi")
public class MtimeCardListActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set in initView and nulled in onDestroy; showCardList returns early once it is null, so a
     * list reply arriving after the screen is gone touches no view.
     */
    private ListView listView;

    @Override
    protected void onReload() {

    }

    @Override
    protected void trackPage() {
        setPageLabel("giftCardList");
    }

    @Override
    protected void onSetupExtra() {

    }

    @Override
    protected void initData() {
        // The card list is loaded as soon as the data step runs, with a loading dialog that
        // loadCardList's callback dismisses.
        loadCardList();
    }

    @Override
    protected void onDestroy() {
        clearFields();

        super.onDestroy();
    }

    @SuppressLint("NewApi")
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_mtime_card_list);

        View navigationBarView = findViewById(R.id.navigationbar);
        new TitleOfNormalView(this, navigationBarView, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, getResources().getString(R.string.str_my_mtimeCard), null);

        listView = (ListView) findViewById(R.id.mtime_card_list);
        // Must come after listView is assigned, because initEmptyView calls listView.setEmptyView.
        initEmptyView();

        TextView addCartBtn = (TextView) findViewById(R.id.btn_add_card);
        // The add button does not open the dialog directly: it first fetches a captcha, and the
        // dialog appears only when captchaCallback gets an answer.
        addCartBtn.setOnClickListener(createCaptchaClickListener());
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * A new adapter is set only when the reply holds at least one card; a null or empty list
     * leaves the ListView as it was, so on first load the empty view stays visible.
     */
    private void showCardList(MtimeCardListBean bean) {
        if (listView == null) {
            return;
        }

        List<MtimeCardInfoBean> data = bean.getCartList();
        if (data != null && data.size() > 0) {
            MtimeCardAdapter adapter = new MtimeCardAdapter(this, data);
            listView.setAdapter(adapter);
        }
    }

    public static void start(Context activity, String title) {
        Intent intent = new Intent(activity, MtimeCardListActivity.class);
        BaseFrameUIActivity.prepareIntent(activity, title, intent);
        activity.startActivity(intent);
    }

    /**
     * Both are created in initCallbacks and nulled in clearFields; loadCaptcha and bindCard hand
     * them to the request as they stand.
     */
    HttpCallback captchaCallback;
    HttpCallback bindCallback;

    /**
     * Id of the captcha image now on screen; replaced on every captcha reply and on a bind reply
     * with status -1, and sent as vcodeId so the server can match the typed code.
     */
    private String codeId;
    /**
     * Replaced each time showAddCardDialog runs; getCardNum, getPassword and getVerifyCode all
     * read their input from it.
     */
    private CaptchaDialog cardDialog;

    private View.OnClickListener createCaptchaClickListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                loadCaptcha();
            }
        };
    }

    /**
     * Inputs are checked in order card number, password, code, and the first empty one stops with
     * a toast and no request. For example, card "123" with an empty password shows only the
     * password toast. The password is already encrypted by getPassword, which returns an empty
     * string when encryption throws, so that case also ends here.
     */
    private void bindCard() {
        Map<String, String> params = new ArrayMap<String, String>(4);
        String cardNum = getCardNum();
        if (TextUtils.isEmpty(cardNum)) {
            MToastUtils.showShortToast("请输入卡号");
            return;
        }
        else {
            params.put("cardNum", cardNum);
        }
        String password = getPassword();
        if (TextUtils.isEmpty(password)) {
            MToastUtils.showShortToast("请输入密码");
            return;
        }
        else {
            params.put("password", password);
        }
        String vcode = getVerifyCode();
        if (TextUtils.isEmpty(vcode)) {
            MToastUtils.showShortToast("请输入验证码");
            return;
        }
        else {
            params.put("vcode", vcode);
        }
        // Whatever id the last captcha reply stored; it is not checked for being empty.
        params.put("vcodeId", codeId);

        HttpRequestUtils.post(ApiUrls.BIND_MTIME_CARD, params, BindMtimeCardCardBean.class, bindCallback);
    }

    /**
     * Used for the first load and again after a successful bind; the loading dialog is dismissed
     * on both success and failure.
     */
    private void loadCardList() {
        LoadingDialogUtils.showLoading(this);
        HttpRequestUtils.get(ApiUrls.MTIME_CARD_LIST, null, MtimeCardListBean.class, new HttpCallback() {
            @Override
            public void onSuccess(Object data) {
                LoadingDialogUtils.dismissLoading();
                showCardList((MtimeCardListBean) data);
            }

            @Override
            public void onFail(Exception e) {
                LoadingDialogUtils.dismissLoading();
            }
        });
    }

    /**
     * Shared by the add button and the dialog's refresh control; the loading dialog it shows is
     * dismissed in captchaCallback.
     */
    private void loadCaptcha() {
        LoadingDialogUtils.showLoading(this);
        HttpRequestUtils.post(ApiUrls.GET_CAPTCHA, CapchaBean.class, captchaCallback);
    }

    private void initEmptyView() {
        View emptyView = findViewById(R.id.mtime_card_list_empty);
        // Made visible here, after which the ListView shows or hides it depending on whether its
        // adapter has items.
        emptyView.setVisibility(View.VISIBLE);

        listView.setEmptyView(emptyView);
    }

    @Override
    protected void initCallbacks() {
        captchaCallback = new HttpCallback() {
            @Override
            public void onSuccess(Object data) {
                LoadingDialogUtils.dismissLoading();
                // The captcha can answer after the user left or rotated the screen: no dialog then.
                if (isDestroyed()) {
                    return;
                }
                CapchaBean bean = (CapchaBean) data;
                codeId = bean.getCodeId();
                // When the dialog is already open (the refresh control was tapped), only the image
                // is replaced so the typed card number and password stay; otherwise a fresh dialog
                // is built.
                if (cardDialog != null && cardDialog.isShowing()) {
                    imageLoader.displayImage(bean.getUrl(), cardDialog.getCaptchaImageView(), null);
                }
                else {
                    showAddCardDialog(bean.getUrl());
                }
            }

            @Override
            public void onFail(Exception e) {
                LoadingDialogUtils.dismissLoading();
                MToastUtils.showShortToast("获取添加礼品卡数据失败:" + e.getLocalizedMessage());

            }
        };

        bindCallback = new HttpCallback() {
            @Override
            public void onSuccess(Object data) {
                BindMtimeCardCardBean bean = (BindMtimeCardCardBean) data;
                // On success the dialog is hidden and the list reloaded so the new card appears,
                // unless the screen is gone by now (loadCardList would open its loading dialog on it).
                if (bean.isSuccess()) {
                    if (isDestroyed()) {
                        return;
                    }
                    hideDialog();
                    loadCardList();
                }
                else {
                    MToastUtils.showShortToast(bean.getMsg());

                    // On status -1 the reply's code id and image URL replace the captcha in the
                    // dialog, so the next attempt is checked against the new image.
                    if (bean.getStatus() == -1) {
                        codeId = bean.getCodeId();
                        imageLoader.displayImage(bean.getCodeUrl(), cardDialog.getCaptchaImageView(), null);
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                // A network failure leaves the dialog open with its inputs, so the user can tap OK
                // again.
                MToastUtils.showShortToast("绑定失败，请稍后重试");
            }
        };

    }

    /**
     * Drops the list view, captcha id and both callbacks when the screen is destroyed.
     */
    private void clearFields() {
        codeId = null;
        listView = null;
        captchaCallback = null;
        bindCallback = null;
    }

    private void showAddCardDialog(String capcha) {
        // Dismissing an open dialog first keeps a single add-card dialog on screen.
        if (cardDialog != null && cardDialog.isShowing()) {
            cardDialog.dismiss();
        }

        cardDialog = null;
        cardDialog = new CaptchaDialog(this, 3, R.layout.dialog_add_mtime_card);
        cardDialog.setOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                LogWriter.i("cardNum:" + getCardNum());

                bindCard();
            }
        });
        cardDialog.setCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                cardDialog.dismiss();
            }
        });
        cardDialog.setRefreshCaptchaClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                loadCaptcha();
            }
        });
        cardDialog.show();
        // The image is loaded after show so the dialog's captcha view is on screen to receive it.
        imageLoader.displayImage(capcha, cardDialog.getCaptchaImageView(), null);
    }

    private void hideDialog() {
        if (cardDialog != null) {
            // hide keeps the dialog object, so later captcha replies find isShowing false and
            // showAddCardDialog builds a new one.
            cardDialog.hide();
        }
    }

    /**
     * Returns null with no dialog; bindCard treats that the same as an empty field.
     */
    private String getCardNum() {
        if (cardDialog == null) {
            return null;
        }

        return ((EditText) cardDialog.findViewById(R.id.txt_card_num)).getText().toString();
    }

    /**
     * Returns the encrypted password, or an empty string when there is no dialog, the field is
     * empty, or CryptoUtils.encrypt throws.
     */
    private String getPassword() {
        if (cardDialog == null) {
            return "";
        }

        String pwd = ((EditText) cardDialog.findViewById(R.id.txt_card_password)).getText().toString();
        String cryptoPWD = "";
        if (pwd != null && pwd.length() > 0) {
            try {
                cryptoPWD = CryptoUtils.encrypt(pwd);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return cryptoPWD;
    }

    private String getVerifyCode() {
        return cardDialog.getVerifyCode();
    }
}
