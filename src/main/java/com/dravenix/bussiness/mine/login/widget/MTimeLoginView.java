/*
 * Binds an account-and-password login form inside a given root view to a login request and its
 * follow-up screens. The constructor finds the views, starts a fetch of email suffixes and
 * attaches text watchers; the account watcher fills the suggestion list that the auto-complete
 * field shows. A login click validates the inputs and posts them, and the response status decides
 * among opening the phone-binding screen, saving the user and notifying LoginEventListener, or
 * opening a captcha dialog whose confirm calls login again. The captcha id is kept in a field, so
 * the dialog's refresh and confirm handlers share it.
 */
package com.dravenix.bussiness.mine.login.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.collection.ArrayMap;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.dravenix.R;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.mine.profile.activity.BindPhoneActivity;
import com.dravenix.bussiness.mine.login.bean.CapchaBean;
import com.dravenix.beans.EmailSuffix;
import com.dravenix.bussiness.mine.login.bean.LoginBean;
import com.dravenix.bussiness.mine.login.widget.MtimeSwitchButton.OnChangedListener;
import com.dravenix.bussiness.splash.AgreementUrls;
import com.dravenix.cache.ArticleFavoriteCache;
import com.dravenix.account.LoginManager;
import com.dravenix.frame.App;
import com.dravenix.frame.BaseActivity;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.util.CaptchaDialog;
import com.dravenix.util.CountFormatter;
import com.dravenix.util.HttpRequestUtils;
import com.dravenix.util.LoadingDialog;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.util.Navigator;
import com.dravenix.util.PasswordEncoder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@Deprecated
public class MTimeLoginView implements OnClickListener, OnChangedListener {
    /**
     * Passed as the first argument of LoginEventListener.onEvent; within this class only
     * TYPE_LOGIN is sent, after a status-1 response.
     */
    public enum MTimeViewEventType {
        TYPE_LOGIN,
        TYPE_REGISTER,
    }

    /**
     * Chooses the password field's helper control: TYPE_CLEAR keeps the clear button and hides the
     * visibility switch, and TYPE_SHOW_PASSWORD does the opposite (see init).
     */
    public enum PasswordPostFixType {
        TYPE_CLEAR, TYPE_SHOW_PASSWORD
    }

    private BaseActivity activity;
    private View rootView;
    private EditText passwordInput;
    private AutoCompleteTextView accountInput;
    private EmailSuggestAdapter emailAdapter;
    private View accountCancel, passwordCancel;
    private LoginEventListener loginEventListener;
    private OnLoginStartListener loginStartListener;
    private CaptchaDialog captchaDialog;
    private boolean showRule;
    private CheckBox ruleCheckBox;
    /**
     * Affects only the status-1 binding screen: when true, the encoded password is left out of the
     * intent and the skip status is true.
     */
    private boolean skipBindMobile = true;
    private PasswordPostFixType passwordMode;
    /**
     * When true, the login event carries null instead of the account name.
     */
    private boolean skipMode;
    private TextView loginButton;
    /**
     * Sent as oauthToken with every login request; it stays null until setOauthToken is called.
     */
    private String oauthToken;
    /**
     * Null until the suffix request answers, and while null the account watcher builds no
     * suggestions; afterwards it holds the server list or the default list.
     */
    private List<String> mailSuffixes;
    /**
     * Fallback for a failed suffix request, a response that is not an EmailSuffix, or a null or
     * empty server list.
     */
    private final String[] defaultEmailSuffixes = { "@sina.com", "@163.com",
            "@qq.com", "@126.com", "@vip.sina.com", "@hotmail.com",
            "@gmail.com", "@sohu.com" };
    /**
     * Captcha id sent on the next retry; it is set when the dialog opens and replaced when the
     * image is refreshed, so confirm sends the id of the image on screen.
     */
    private String codeId;

    public MTimeLoginView(BaseActivity activity, View rootView,
                          PasswordPostFixType passwordMode, boolean showRule,
                          boolean skipBindMobile, LoginEventListener loginEventListener) {
        this.activity = activity;
        this.rootView = rootView;
        this.skipBindMobile = skipBindMobile;
        this.passwordMode = passwordMode;
        this.showRule = showRule;
        this.loginEventListener = loginEventListener;
        // init must run first, because setupAutoComplete attaches watchers to the inputs that init
        // looks up.
        init();
        loadMailSuffixes();
        setupAutoComplete();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_btn:
                if (null != loginStartListener) {
                    loginStartListener.onLoginStart();
                }

                StatService.onEvent(activity, "10062", "账号登录");
                // Sets a canceled result before the request, so if the activity finishes later and
                // nothing sets another result, it reports cancellation.
                activity.setResult(Activity.RESULT_CANCELED);
                // The first attempt sends an empty captcha id and code; true means a
                // captcha-required response opens the dialog without also toasting the server
                // message.
                login("", "", true);
                break;
            case R.id.login_account_cancel:
                accountInput.getText().clear();
                accountCancel.setVisibility(View.INVISIBLE);
                break;
            case R.id.login_password_cancel:
                passwordInput.getText().clear();
                passwordCancel.setVisibility(View.INVISIBLE);
                break;
            case R.id.mtime_rule_login:
                // This listener is attached only when showRule is true, so the agreement link
                // works only in that mode.
                Navigator.open(activity, AgreementUrls.getRule1Url(),
                        "h5", null, true, true, true, false, null);
                break;
            default:
                break;
        }
    }

    private void showToast(String text) {
        // Used as a toast: the spinner and result icon are hidden and only the text is set.
        LoadingDialog dialog = new LoadingDialog(activity);
        dialog.show();
        dialog.getLoadingView().setVisibility(View.GONE);
        dialog.getResultIcon().setVisibility(View.GONE);
        dialog.setMessage(text);
    }

    public void setLoginButtonText(String text) {
        if (loginButton != null) {
            loginButton.setText(text);
        }
    }

    public void setOauthToken(String oauthToken) {
        this.oauthToken = oauthToken;
        // Null and empty both become "", so after this call the request carries no null token.
        if (TextUtils.isEmpty(this.oauthToken)) {
            this.oauthToken = "";
        }
    }

    private void init() {
        accountInput = (AutoCompleteTextView) rootView
                .findViewById(R.id.login_account_input);
        if (!TextUtils.isEmpty(App.loginAccountHint)) {
            accountInput.setHint(App.loginAccountHint);
        }
        accountCancel = rootView.findViewById(R.id.login_account_cancel);
        accountCancel.setOnClickListener(this);
        passwordInput = (EditText) rootView.findViewById(R.id.login_password_input);
        passwordCancel = rootView.findViewById(R.id.login_password_cancel);
        passwordCancel.setOnClickListener(this);
        MtimeSwitchButton passwordShow = (MtimeSwitchButton) rootView
                .findViewById(R.id.login_password_show);
        passwordShow.setOnChangedListener(this);
        // TYPE_CLEAR hides the visibility switch; the other mode hides the clear button, and the
        // password watcher never shows it again.
        if (PasswordPostFixType.TYPE_CLEAR == passwordMode) {
            passwordShow.setVisibility(View.INVISIBLE);
        } else {
            passwordCancel.setVisibility(View.INVISIBLE);
        }
        loginButton = (TextView) rootView.findViewById(R.id.login_btn);
        loginButton.setOnClickListener(this);

        if (showRule) {
            // The rule box and its link are shown and wired only when showRule is true; otherwise
            // ruleCheckBox stays null.
            rootView.findViewById(R.id.mtime_login_rule).setVisibility(
                    View.VISIBLE);
            ruleCheckBox = (CheckBox) rootView
                    .findViewById(R.id.user_agree_service_rule_login);
            rootView.findViewById(R.id.mtime_rule_login)
                    .setOnClickListener(this);
        }
    }

    private void loadMailSuffixes() {
        // The callback may answer after construction; until then mailSuffixes is null.
        HttpCallback callback = new HttpCallback() {
            @Override
            public void onSuccess(Object obj) {
                if (obj instanceof EmailSuffix) {
                    EmailSuffix e = (EmailSuffix) obj;
                    List<String> suffixes = e.getMailExts();
                    // Only a non-empty server list replaces the defaults; every other outcome
                    // falls through to the default array.
                    if (suffixes != null && suffixes.size() > 0) {
                        mailSuffixes = suffixes;
                        return;
                    }
                }
                mailSuffixes = Arrays.asList((defaultEmailSuffixes));
            }

            @Override
            public void onFail(Exception e) {
                mailSuffixes = Arrays.asList((defaultEmailSuffixes));
            }
        };
        HttpRequestUtils.getCached(ApiUrls.MAIL_SUFFIX_URL, null,
                EmailSuffix.class, callback,
                3600000L);
    }

    public void setLoginStartListener(OnLoginStartListener l) {
        loginStartListener = l;
    }

    public void setSkipMode(boolean skipMode) {
        this.skipMode = skipMode;
    }

    @Override
    public void OnChanged(MtimeSwitchButton MtimeSwitchButton, boolean CheckState) {

        // On shows the password as plain text and off masks it; setInputType replaces the whole
        // type, so TYPE_CLASS_TEXT is repeated in both branches.
        if (CheckState) {
            passwordInput.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);// 显示密码
        } else {
            passwordInput.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_PASSWORD);// 隐藏密码
        }
    }

    public void fillAccount(String text) {
        // Null or empty text leaves the field unchanged; otherwise the cursor moves to the end of
        // the filled text.
        if (!TextUtils.isEmpty(text)) {
            accountInput.setText(text);
            accountInput.setSelection(accountInput.getText().length());
        }
    }

    private void setupAutoComplete() {
        // A threshold of 1 lets the dropdown open after the first character.
        accountInput.setThreshold(1);
        emailAdapter = new EmailSuggestAdapter(activity);
        accountInput.setAdapter(emailAdapter);
        accountInput.addTextChangedListener(new EmailSuggestWatcher());
        passwordInput.addTextChangedListener(new PasswordTextWatcher());
    }

    private class EmailSuggestWatcher implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String str = s.toString();
            // The clear button is visible exactly when the account field has text.
            accountCancel
                    .setVisibility(TextUtils.isEmpty(str) ? View.INVISIBLE : View.VISIBLE);
            if (str != null && str.contains("@")) {
                String prefix = str.substring(0, str.indexOf('@'));
                String postfix = str.substring(str.indexOf('@'));
                // Old suggestions are cleared before rebuilding, so text with no prefix before the
                // @ ends with an empty list.
                emailAdapter.suggestions.clear();
                emailAdapter.notifyDataSetChanged();
                if (prefix.length() > 0) {
                    // Typing before the suffix request answers produces no suggestions.
                    if (mailSuffixes != null) {
                        for (String suffix : mailSuffixes) {
                            if (postfix == null || postfix.length() == 0) {
                                emailAdapter.suggestions.add(prefix + suffix);
                            } else if (suffix.startsWith(postfix)) {
                                emailAdapter.suggestions.add(prefix + suffix);
                            }
                        }
                        emailAdapter.notifyDataSetChanged();
                        // Opens the dropdown directly, because the adapter's filter does no
                        // matching of its own.
                        accountInput.showDropDown();
                    }
                }

            } else {
                // Text without an @ clears the list, so no suggestions are shown for plain account
                // names.
                emailAdapter.suggestions.clear();
                emailAdapter.notifyDataSetChanged();
            }
        }
    }

    private class PasswordTextWatcher implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Acts only in TYPE_CLEAR mode, showing the clear button exactly when the password
            // field has text.
            if (PasswordPostFixType.TYPE_CLEAR == passwordMode) {
                String str = passwordInput.getText().toString();
                passwordCancel
                        .setVisibility(TextUtils.isEmpty(str) ? View.INVISIBLE
                                : View.VISIBLE);
            }
        }
    }

    private class SuggestViewHolder {
        TextView emailText;
    }

    /**
     * The list is filled directly by EmailSuggestWatcher; the adapter only displays it, and its
     * filter passes it through unchanged.
     */
    private class EmailSuggestAdapter extends BaseAdapter implements Filterable {
        private EmailSuggestFilter filter;
        List<String> suggestions = new ArrayList<>();

        public EmailSuggestAdapter(Context context) {
        }

        @Override
        public int getCount() {
            return suggestions == null ? 0 : suggestions.size();
        }

        @Override
        public Filter getFilter() {
            if (filter == null) {
                filter = new EmailSuggestFilter();
            }
            return filter;
        }

        @Override
        public Object getItem(int position) {
            return suggestions == null ? null : suggestions.get(position);
        }

        @Override
        public long getItemId(int id) {
            return id;
        }

        @Override
        public View getView(int position, View view, ViewGroup group) {
            SuggestViewHolder viewHolder;
            // Recycles rows: a new row is inflated and its TextView cached in the tag, and a
            // reused row takes its holder back from the tag.
            if (view == null) {
                view = activity.getLayoutInflater().inflate(
                        R.layout.act_login_auto_complete_item, null);
                viewHolder = new SuggestViewHolder();
                viewHolder.emailText = (TextView) view
                        .findViewById(R.id.login_auto_complete_Email);
                view.setTag(viewHolder);
            } else {
                viewHolder = (SuggestViewHolder) view.getTag();
            }
            if (suggestions != null) {
                viewHolder.emailText.setText(suggestions.get(position));
            }
            return view;
        }

        private class EmailSuggestFilter extends Filter {

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults results = new FilterResults();
                if (suggestions == null) {
                    suggestions = new ArrayList<>();
                }
                results.values = suggestions;
                results.count = suggestions.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint,
                                          FilterResults results) {
                // A non-empty result refreshes the rows, and an empty one marks the data
                // invalidated.
                if (results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }

        }
    }

    private void login(final String codeId, final String code, boolean isShowError) {
        // The agreement check comes first; the short-circuit on showRule means ruleCheckBox, which
        // is set only in that mode, is read only when it exists.
        if (showRule && !ruleCheckBox.isChecked()) {
            showToast(activity.getResources().getString(
                    R.string.register_phone_validateread));
            return;
        }
        final String name = accountInput.getText().toString();
        final String password = passwordInput.getText().toString();
        // Checks run in order: empty account, empty password, then a Chinese character in the
        // password. The first failure shows its toast and no request is sent.
        if (TextUtils.isEmpty(name)) {
            MToastUtils.showShortToast("请输入账号");
        } else if (TextUtils.isEmpty(password)) {
            MToastUtils.showShortToast("请输入密码");
        } else if (CountFormatter.containsChinese(password)) {
            MToastUtils.showShortToast("新密码包含中文字符");
        } else {
            // The loading dialog stays up until one of the callbacks below dismisses it.
            LoadingDialogUtils.show(activity);
            // Holds the eight request fields; the vcode and mobile fields are always sent empty
            // from here.
            Map<String, String> map = new ArrayMap<>(8);
            map.put("name", name);
            // The password is sent only in PasswordEncoder form, and the binding intents below
            // carry the same encoded form.
            map.put("password", PasswordEncoder.encode(password));
            map.put("codeId", codeId);
            map.put("code", code);
            map.put("vcodeId", "");
            map.put("vcode", "");
            map.put("oauthToken", oauthToken);
            map.put("mobile", "");

            HttpCallback callback = new HttpCallback() {

                @Override
                public void onFail(Exception exception) {
                    // Dismisses the dialog of a captcha retry first; on the first attempt
                    // captchaDialog can still be null.
                    if (null != captchaDialog) {
                        captchaDialog.dismiss();
                    }
                    LoadingDialogUtils.dismiss();
                    MToastUtils.showShortToast("网络异常:" + exception.getLocalizedMessage());
                }

                @Override
                public void onSuccess(Object obj) {
                    if (null != captchaDialog) {
                        captchaDialog.dismiss();
                    }
                    LoadingDialogUtils.dismiss();
                    // The cast relies on the LoginBean class passed to post.
                    LoginBean user = (LoginBean) obj;
                    // Status 5 opens binding with the account and encoded password, with skip
                    // disabled, then finishes the activity; the listener is not called on this
                    // path.
                    if (5 == user.getStatus()) {
                        Intent intent = new Intent();
                        intent.putExtra("bind_type", 1);
                        // 账号登录参数
                        intent.putExtra("bind_login_account", name);
                        intent.putExtra("bind_login_password", PasswordEncoder
                                .encode(password));
                        // 跳过按钮状态
                        intent.putExtra("bind_skip_label", user.getSkipBindMobileText());
                        intent.putExtra("bind_skip_status", false);
                        activity.startActivity(BindPhoneActivity.class, intent);
                        activity.finish();
                    } else if (1 == user.getStatus()) {
                        // Status 1 clears the favorite cache before the new user is saved, so no
                        // entries from an earlier session remain.
                        ArticleFavoriteCache.getInstance().clear();
                        MToastUtils.showShortToast(user.getMsg());
                        LoginManager.saveLoginUser(user.getUser(), user.isHasPassword());
                        // The binding screen opens on top, but this activity is not finished here
                        // and the listener below is still notified.
                        if (user.isNeedBindMobile()) {
                            //当前未绑定手机号，需要新用户绑定，到绑定界面
                            Intent intent = new Intent();
                            intent.putExtra("bind_type", 1);
                            // 账号登录参数
                            intent.putExtra("bind_login_account", name);
                            // 判断是否跳过绑定
                            if (!skipBindMobile) {
                                intent.putExtra("bind_login_password", PasswordEncoder
                                        .encode(password));
                            }
                            // 跳过按钮状态
                            intent.putExtra("bind_skip_label", user.getSkipBindMobileText());
                            intent.putExtra("bind_skip_status", skipBindMobile);
                            activity.startActivity(BindPhoneActivity.class, intent);
                        }
                        if (loginEventListener != null) {
                            if (skipMode) {
                                loginEventListener.onEvent(MTimeViewEventType.TYPE_LOGIN, null);
                            } else {
                                loginEventListener.onEvent(MTimeViewEventType.TYPE_LOGIN, name);
                            }
                        }
                    } else {
                        // 清除cookie缓存
                        NetworkManager.getInstance().mCookieJarManager.clear();
                        if (user.getStatus() == 4) {
                            // On the first attempt isShowError is true, so status 4 only opens the
                            // captcha. On a retry from the dialog, for example after a wrong code,
                            // the message is also toasted.
                            if (!isShowError) {
                                MToastUtils.showShortToast(user.getMsg());
                            }
                            // Each status-4 response builds a new dialog; the previous one was
                            // already dismissed at the top of this callback.
                            showCaptchaDialog(user.getCodeId(), user.getCodeUrl());
                        } else {
                            MToastUtils.showShortToast(user.getMsg());
                        }
                    }
                }
            };

            HttpRequestUtils.post(ApiUrls.LOGIN_URL, map, LoginBean.class, callback);
        }
    }

    private void showCaptchaDialog(final String codeId, String code) {
        this.codeId = codeId;
        captchaDialog = new CaptchaDialog(activity, 3);
        captchaDialog.setConfirmListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field, not the codeId parameter, so an id replaced by the refresh
                // handler is the one sent.
                login(MTimeLoginView.this.codeId, captchaDialog.getCodeInput()
                        .getText().toString(), false);
            }
        });
        captchaDialog.setCancelListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                captchaDialog.dismiss();
            }
        });
        captchaDialog.setRefreshListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadingDialogUtils.show(activity);
                // A failed refresh only hides the loading dialog; the old image and id stay in
                // place.
                HttpRequestUtils.get(ApiUrls.CAPTCHA_URL, CapchaBean.class, new HttpCallback() {

                    @Override
                    public void onFail(Exception exception) {
                        LoadingDialogUtils.dismiss();
                    }

                    @Override
                    public void onSuccess(Object obj) {
                        LoadingDialogUtils.dismiss();
                        CapchaBean dto = (CapchaBean) obj;
                        // Replacing the stored id keeps it paired with the newly shown image.
                        MTimeLoginView.this.codeId = dto.getCodeId();
                        activity.imageLoader.displayImage(dto.getUrl(), captchaDialog.getCodeImage());
                    }
                });
            }
        });
        captchaDialog.show();
        // The code argument is the image address taken from the response's code URL, not a code
        // the user typed.
        activity.imageLoader.displayImage(code, captchaDialog.getCodeImage());
    }

    /**
     * Implemented by the host; para is the account name, or null in skip mode.
     */
    public interface LoginEventListener {
        /**
         * event回调
         */
        void onEvent(MTimeViewEventType eventType, Object para);
    }

    /**
     * Called on the login click before any validation, so it fires even when the inputs are
     * rejected.
     */
    public interface OnLoginStartListener {
        /**
         * login onStart listener
         */
        void onLoginStart();
    }
}
