/*
 * A login form controller binds to an existing layout and validates the account and password. It
 * posts them to a login endpoint and routes the result to a phone-binding screen, a success
 * callback or a captcha retry. The constructor must run initView before initVariables, because the
 * latter attaches the adapter and watchers to views the former looked up. A cached request fills
 * the email suffix list in the background, and AccountTextWatcher reads that list to build
 * suggestions in AutoCompleteEmailAdatper. While the login request runs, a loading dialog is
 * shown, and a captcha dialog may be open.
 */
package com.dravenix.mtmovie.widgets;

import android.content.Context;
import android.content.Intent;
import androidx.collection.ArrayMap;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.beans.CapchaBean;
import com.dravenix.beans.EmailSuffix;
import com.dravenix.beans.LoginBean;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.constant.FrameConstant;
import com.dravenix.mtmovie.BindPhoneWithLoginActivity;
import com.dravenix.mtmovie.ShareDetailActivity;
import com.dravenix.util.TipsDialog;
import com.dravenix.util.LoadingDialogUtil;
import com.dravenix.util.CaptchaDialog;
import com.dravenix.util.PasswordEncoder;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.AccountBindUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MTimeLoginView implements View.OnClickListener, MtimeSwitchButton.OnChangedListener {

    /**
     * Fallback suffixes, used when the suffix request fails, returns another type, or returns a
     * null or empty list.
     */
    private final String[] DEFAULT_EMAIL_SUFFIX_LIST = new String[]{
            "@sina.com",
            "@163.com",
            "@qq.com",
            "@126.com",
            "@vip.sina.com",
            "@hotmail.com",
            "@gmail.com",
            "@sohu.com"
    };

    /**
     * TYPE_CLEAR hides the show-password switch and lets the password clear button follow the
     * text; any other value hides the clear button and leaves the switch visible.
     */
    public enum PasswordPostFixType {
        TYPE_CLEAR, TYPE_SHOW_PASSWORD
    }

    public enum MTimeViewEventType {
        TYPE_LOGIN, TYPE_REGISTER
    }

    /**
     * Receives TYPE_LOGIN after a status-1 login response; the data is the typed account, or null
     * when bind login is set.
     */
    public interface MTimeViewListener {
        void onEvent(MTimeViewEventType eventType, Object data);
    }

    /**
     * When true, the success event carries null instead of the account string.
     */
    private boolean isBindLogin;
    /**
     * Captcha id sent with the next confirm; replaced whenever the captcha image is refreshed.
     */
    private String vCodeId;
    private boolean showRule;
    private PasswordPostFixType passwordPostfixType;
    /**
     * Sent as oauthToken on every login; it stays null until setToken is called.
     */
    private String token;

    private BaseActivity context;
    private View root;

    private AutoCompleteTextView account;
    private View accountCancel;
    private EditText password;
    private View passwordCancel;
    private Button loginBtn;
    private CheckBox ruler;

    private CaptchaDialog capchaDlg;
    private AutoCompleteEmailAdatper mAdapter;
    /**
     * Null until the suffix request calls back, so no suggestions appear before then.
     */
    private List<String> mEmailSuffixList;
    private MTimeViewListener listener;

    public MTimeLoginView(
            BaseActivity context,
            View root,
            PasswordPostFixType fixType,
            boolean showRule,
            MTimeViewListener listener) {
        this.context = context;
        this.root = root;
        this.passwordPostfixType = fixType;
        this.showRule = showRule;
        this.listener = listener;
        initView();
        requestEmailSuffixList();
        initVariables();
    }

    public void setBindLogin(boolean bind) {
        isBindLogin = bind;
    }

    @Override
    public void onClick(View v) {
        // The cancel buttons clear their field and hide themselves at once, without waiting for
        // the text watchers.
        switch (v.getId()) {
            case R.id.login_account_cancel:
                account.getText().clear();
                accountCancel.setVisibility(View.INVISIBLE);
                break;
            case R.id.login_password_cancel:
                password.getText().clear();
                passwordCancel.setVisibility(View.INVISIBLE);
                break;
            case R.id.mtime_rule_login:
                Intent intent = new Intent();
                intent.putExtra("url", FrameConstant.REG_MEMBER_SERVICE_URL);
                intent.putExtra("webview_title_name", "服务条款");
                context.launchActivity(ShareDetailActivity.class, intent);
                break;
            case R.id.login_btn:
                StatService.onEvent(context, "10062", "账号登录");
                // The activity result is set to canceled before the request starts, so a finish
                // triggered by the status-5 branch reports canceled.
                context.setResult(BaseActivity.RESULT_CANCELED);
                // Empty code id and code with first set to true: a captcha demand on this first
                // attempt opens the dialog without showing the server message.
                login("", "", true);
                break;
        }
    }

    @Override
    public void OnChanged(MtimeSwitchButton mtime, boolean CheckState) {
        // Checked shows the password as visible text and unchecked hides it again; both keep the
        // text class.
        if (CheckState) {
            password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            password.setInputType((InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD));
        }
    }

    /**
     * Null or empty input leaves the field untouched; otherwise the cursor moves to the end of the
     * new text.
     */
    public void setAccount(String accountStr) {
        if (!TextUtils.isEmpty(accountStr)) {
            account.setText(accountStr);
            account.setSelection(account.getText().length());
        }
    }

    /**
     * Null or empty input is stored as an empty string.
     */
    public void setToken(String token) {
        this.token = token;
        if (TextUtils.isEmpty(this.token)) {
            this.token = "";
        }
    }

    public void setLabel(String label) {
        // Guarded, although initView always assigns the button from the layout.
        if (loginBtn != null) {
            loginBtn.setText(label);
        }
    }

    private void initView() {
        account = (AutoCompleteTextView) root.findViewById(R.id.login_account_input);
        if (!TextUtils.isEmpty(FrameApplication.loginAccountHint)) {
            account.setHint(FrameApplication.loginAccountHint);
        }
        accountCancel = root.findViewById(R.id.login_account_cancel);
        accountCancel.setOnClickListener(this);
        password = (EditText) root.findViewById(R.id.login_password_input);
        passwordCancel = root.findViewById(R.id.login_password_cancel);
        passwordCancel.setOnClickListener(this);
        MtimeSwitchButton showPassword = (MtimeSwitchButton) root.findViewById(R.id.login_password_show);
        showPassword.setOnChangedListener(this);
        // Only one of the two password accessories stays visible, depending on the postfix type.
        if (PasswordPostFixType.TYPE_CLEAR == passwordPostfixType) {
            showPassword.setVisibility(View.INVISIBLE);
        } else {
            passwordCancel.setVisibility(View.INVISIBLE);
        }
        loginBtn = (Button) root.findViewById(R.id.login_btn);
        loginBtn.setOnClickListener(this);
        // The rule checkbox is looked up only when showRule is true; login checks it under the
        // same condition.
        if (showRule) {
            root.findViewById(R.id.mtime_login_rule).setVisibility(View.VISIBLE);
            ruler = (CheckBox) root.findViewById(R.id.user_agree_service_rule_login);
            root.findViewById(R.id.mtime_rule_login).setOnClickListener(this);
        }
    }

    private void initVariables() {
        // Threshold 1 lets the drop-down open after a single character.
        account.setThreshold(1);
        mAdapter = new AutoCompleteEmailAdatper(context);
        account.setAdapter(mAdapter);
        account.addTextChangedListener(new AccountTextWatcher());
        password.addTextChangedListener(new PwdTextWatcher());
    }

    private void requestEmailSuffixList() {
        // The result only sets the suffix list; until a callback runs, the list stays null and the
        // account watcher skips suggestions.
        HttpRequestUtil.getWithCache("https://api.ticketapp.example/Showtime/MailExtensions.api", null, EmailSuffix.class, new RequestCallback() {
            @Override
            public void onSuccess(Object callbackObj) {
                if (callbackObj instanceof EmailSuffix) {
                    List<String> list = ((EmailSuffix) callbackObj).getMailExts();
                    if (list == null || list.size() <= 0) {
                        mEmailSuffixList = Arrays.asList(DEFAULT_EMAIL_SUFFIX_LIST);
                    } else {
                        mEmailSuffixList = list;
                    }
                } else {
                    mEmailSuffixList = Arrays.asList(DEFAULT_EMAIL_SUFFIX_LIST);
                }
            }

            @Override
            public void onFail(Exception e) {
                mEmailSuffixList = Arrays.asList(DEFAULT_EMAIL_SUFFIX_LIST);
            }
        }, 1000 * 60 * 60);
    }

    private void login(final String codeId, final String code, final boolean first) {
        // The rules check comes first, so an unchecked box stops the request even when the fields
        // are empty.
        if (showRule && !ruler.isChecked()) {
            showTipsDlg(context.getResources().getString(R.string.register_phone_validateread));
            return;
        }
        final String userAccount = account.getText().toString();
        final String userPassword = password.getText().toString();
        if (TextUtils.isEmpty(userAccount)) {
            Toast.makeText(context, "请输入账号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(userPassword)) {
            Toast.makeText(context, "请输入密码", Toast.LENGTH_SHORT).show();
            return;
        }

        // A password with Chinese characters is rejected locally and never sent.
        if (AccountBindUtil.containsChinese(userPassword)) {
            Toast.makeText(context, "新密码包含中文字符", Toast.LENGTH_SHORT).show();
            return;
        }

        // Every path of the request callback dismisses this loading dialog, including failure.
        LoadingDialogUtil.show(context);
        Map<String, String> postMap = new ArrayMap<>(8);
        postMap.put("name", userAccount);
        // Only the encoded password is posted; the fields with empty values are still sent.
        postMap.put("password", PasswordEncoder.encode(userPassword));
        postMap.put("codeId", codeId);
        postMap.put("code", code);
        postMap.put("vcodeId", "");
        postMap.put("vcode", "");
        postMap.put("oauthToken", token);
        postMap.put("mobile", "");
        HttpRequestUtil.post("https://comm-api.ticketapp.example/user/login.api", postMap, LoginBean.class, new RequestCallback() {
            @Override
            public void onSuccess(Object callbackObj) {
                // Any open captcha dialog is closed on every response; a new one is built if
                // status 4 comes back again.
                if (capchaDlg != null) {
                    capchaDlg.dismiss();
                }
                LoadingDialogUtil.dismiss();
                LoginBean loginBean = (LoginBean) callbackObj;
                // Status 5 opens phone binding with the encoded password and a non-skippable flag,
                // then finishes the host activity without saving the user.
                if (5 == loginBean.getStatus()) {
                    //需要绑定手机号
                    Intent bindPhone = new Intent();
                    bindPhone.putExtra("bind_type", 1);
                    bindPhone.putExtra("bind_login_account", userAccount);
                    bindPhone.putExtra("bind_login_password", PasswordEncoder.encode(userPassword));
                    bindPhone.putExtra("bind_skip_label", loginBean.getSkipBindMobileText());
                    bindPhone.putExtra("bind_skip_status", false);
                    context.launchActivity(BindPhoneWithLoginActivity.class, bindPhone);
                    context.finish();
                } else if (1 == loginBean.getStatus()) {
                    // 登录成功
                    Toast.makeText(context, loginBean.getMsg(), Toast.LENGTH_SHORT).show();
                    // The user is saved before the optional bind screen opens and before the
                    // listener fires, so both see the saved login.
                    AccountBindUtil.saveLoginUser(loginBean.getUser(), loginBean.isHasPassword());
                    if (loginBean.isNeedBindMobile()) {
                        Intent bindPhone = new Intent();
                        bindPhone.putExtra("bind_type", 1);
                        bindPhone.putExtra("bind_login_account", userAccount);
                        bindPhone.putExtra("bind_skip_label", loginBean.getSkipBindMobileText());
                        bindPhone.putExtra("bind_skip_status", true);
                        context.launchActivity(BindPhoneWithLoginActivity.class, bindPhone);
                    }
                    // The listener still fires after the optional bind screen launches, because
                    // the host is not finished in this branch.
                    if (listener != null) {
                        if (isBindLogin) {
                            listener.onEvent(MTimeViewEventType.TYPE_LOGIN, null);
                        } else {
                            listener.onEvent(MTimeViewEventType.TYPE_LOGIN, userAccount);
                        }
                    }
                } else {
                    // 登录错误
                    FrameApplication.getInstance().loginCache.clear();
                    if (loginBean.getStatus() == 4) {
                        // 需要输入验证码
                        if (!first) {
                            Toast.makeText(context, loginBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                        requestCapcha(loginBean.getCodeId(), loginBean.getCodeUrl());
                    } else {
                        Toast.makeText(context, loginBean.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                if (capchaDlg != null) {
                    capchaDlg.dismiss();
                }
                LoadingDialogUtil.dismiss();
                // Network failures show the exception message but keep the typed fields and any
                // captcha id.
                Toast.makeText(context, "网络异常:" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void requestCapcha(String codeId, String codeUrl) {
        // Stored in a field rather than captured, so the confirm listener sends the id from the
        // latest refresh.
        vCodeId = codeId;
        // Each captcha demand builds a fresh dialog and overwrites the field that the login
        // callbacks dismiss.
        capchaDlg = new CaptchaDialog(context, 3);
        capchaDlg.setOnConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm calls login again with the current captcha id and typed code; the
                // account, password and rule checks run again.
                login(vCodeId, capchaDlg.getCodeInput().getText().toString(), false);
            }
        });
        capchaDlg.setOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                capchaDlg.dismiss();
            }
        });
        capchaDlg.setOnRefreshClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadingDialogUtil.show(context);
                // A refresh fetches a new id and image together; on failure, the old id and image
                // stay.
                HttpRequestUtil.get("https://api.ticketapp.example/Account/IdentifyingCode.api", CapchaBean.class, new RequestCallback() {
                    @Override
                    public void onSuccess(Object callbackObj) {
                        LoadingDialogUtil.dismiss();
                        CapchaBean bean = (CapchaBean) callbackObj;
                        vCodeId = bean.getCodeId();
                        context.imageLoader.displayVeryImg(bean.getUrl(), capchaDlg.getCodeImage(), null);
                    }

                    @Override
                    public void onFail(Exception e) {
                        LoadingDialogUtil.dismiss();
                    }
                });
            }
        });
        // The dialog is shown before the image load so the image view belongs to a visible dialog.
        capchaDlg.show();
        context.imageLoader.displayVeryImg(codeUrl, capchaDlg.getCodeImage(), null);
    }

    private class PwdTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // In show-password mode the clear button was hidden in initView and stays hidden; here
            // it appears only while the field has text.
            if (PasswordPostFixType.TYPE_CLEAR == passwordPostfixType) {
                String pwdStr = password.getText().toString();
                passwordCancel.setVisibility(TextUtils.isEmpty(pwdStr) ? View.INVISIBLE : View.VISIBLE);
            }
        }
    }

    private class AccountTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String accStr = s.toString();
            // The account clear button tracks emptiness in both postfix modes.
            accountCancel.setVisibility(TextUtils.isEmpty(accStr) ? View.INVISIBLE : View.VISIBLE);

            // Suggestions rebuild from scratch on each edit: the part before the first '@' is
            // kept, and the rest, including the '@', selects suffixes by prefix match.
            if (accStr != null && accStr.contains("@")) {
                String prefix = accStr.substring(0, accStr.indexOf('@'));
                String suffix = accStr.substring(accStr.indexOf('@'));
                // The list is cleared and the adapter notified before refilling, so an empty
                // prefix or a null suffix list leaves no stale entries.
                mAdapter.mList.clear();
                mAdapter.notifyDataSetChanged();

                if (prefix.length() > 0 && mEmailSuffixList != null) {
                    Iterator<String> iterator = mEmailSuffixList.iterator();
                    while (iterator.hasNext()) {
                        String emailStr = iterator.next();
                        if (suffix == null || suffix.length() == 0) {
                            mAdapter.mList.add(prefix + emailStr);
                        } else if (emailStr.startsWith(suffix)) {
                            mAdapter.mList.add(prefix + emailStr);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    // The drop-down is forced open even when no suffix matched, which shows an
                    // empty list.
                    account.showDropDown();
                }
            } else {
                // Text without '@' removes all suggestions.
                mAdapter.mList.clear();
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Holds the suggestion strings that AccountTextWatcher writes directly into mList; the context
     * argument is ignored, and getView uses the outer activity.
     */
    private class AutoCompleteEmailAdatper extends BaseAdapter implements Filterable {

        List<String> mList = new ArrayList<String>();
        private AutoCompleteEmailFilter mFilter;

        public AutoCompleteEmailAdatper(Context c) {
        }

        @Override
        public int getCount() {
            return mList == null ? 0 : mList.size();
        }

        @Override
        public Object getItem(int position) {
            // Positions come from the widget within getCount, so no bounds check is done here.
            return mList == null ? null : mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder vh;
            if (convertView == null) {
                // Rows are inflated without a parent; later rows reuse the recycled view and its
                // tag holder.
                convertView = context.getLayoutInflater().inflate(R.layout.act_login_auto_complete_item, null);
                vh = new ViewHolder();
                vh.textView = (TextView) convertView.findViewById(R.id.login_auto_complete_Email);
                convertView.setTag(vh);
            } else {
                vh = (ViewHolder) convertView.getTag();
            }

            if (mList != null) {
                vh.textView.setText(mList.get(position));
            }
            return convertView;
        }

        @Override
        public Filter getFilter() {
            if (mFilter == null) {
                mFilter = new AutoCompleteEmailFilter();
            }
            return mFilter;
        }

        private class ViewHolder {
            TextView textView;
        }

        /**
         * The filter ignores the constraint and returns the current list unchanged, so the
         * drop-down shows exactly what the watcher built.
         */
        private class AutoCompleteEmailFilter extends Filter {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // A null list is replaced with an empty one, so the count is 0 rather than a
                // failure.
                if (mList == null) {
                    mList = new ArrayList<String>();
                }
                filterResults.values = mList;
                filterResults.count = mList.size();
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // A non-empty result refreshes the rows; an empty result marks the data invalid,
                // which lets the widget drop the list.
                if (results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        }
    }

    private void showTipsDlg(String msg){
        // The dialog is shown before its title and button are hidden, leaving only the message
        // text visible.
        TipsDialog tipsDialog = new TipsDialog(context, 1500);
        tipsDialog.show();
        tipsDialog.getTitleView().setVisibility(View.GONE);
        tipsDialog.getButtonView().setVisibility(View.GONE);
        tipsDialog.setMessage(msg);
    }

}
