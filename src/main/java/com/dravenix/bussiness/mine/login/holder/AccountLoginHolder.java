/*
 * Runs an account-and-password login form with email suggestions on the account field. C runs
 * super.C, z with the form layout, then initViews, bindListeners and initAdapter in that order,
 * because the last two dereference the fields initViews assigns. W copies l into emailDomains,
 * which AccountTextWatcher reads on each edit to rebuild the items list of the shared
 * EmailAdapter. A valid submit passes code 1 and a name and password bundle to K, and edits to the
 * account and password fields pass codes 2 and 3.
 */
package com.dravenix.bussiness.mine.login.holder;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.kk.taurus.uiframe.v.g_2;
import com.dravenix.R;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.util.BitmapSaveUtils;

import java.util.ArrayList;
import java.util.List;

public class AccountLoginHolder extends g_2<List<String>> {
    ImageView togglePasswordButton;
    AutoCompleteTextView accountInput;
    ImageView clearAccountButton;
    EditText passwordInput;
    ImageView clearPasswordButton;
    TextView loginButton;
    View passwordLine;

    /**
     * Flipped by each tap on the toggle button; true means the password is shown as plain text.
     */
    private boolean passwordVisible;
    /**
     * Null until W runs; while it is null, the account watcher builds no suggestions even for text
     * containing an '@'.
     */
    private List<String> emailDomains;
    private EmailAdapter emailAdapter;

    public AccountLoginHolder(Context context) {
        super(context);
    }

    /**
     * Uses the password field's window token, so it only hides the keyboard while that view is
     * attached; a null manager is skipped.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) this.a.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(passwordInput.getWindowToken(), 0);
        }
    }

    private void bindListeners() {
        accountInput.addTextChangedListener(new AccountLoginHolder.AccountTextWatcher());
        passwordInput.addTextChangedListener(new AccountLoginHolder.PasswordTextWatcher());
        // The holder itself handles clicks for the toggle, both clear buttons and the login
        // button, and onClick tells them apart by view id.
        togglePasswordButton.setOnClickListener(this);
        clearAccountButton.setOnClickListener(this);
        clearPasswordButton.setOnClickListener(this);
        loginButton.setOnClickListener(this);
    }

    private void initAdapter() {
        accountInput.setThreshold(1);
        emailAdapter = new AccountLoginHolder.EmailAdapter(this.a);
        accountInput.setAdapter(emailAdapter);
    }

    private void initViews(){
        accountInput = (AutoCompleteTextView) k(R.id.fragment_login_account_account_tv);
        clearAccountButton = (ImageView) k(R.id.fragment_login_account_account_cancel_iv);
        passwordInput = (EditText) k(R.id.fragment_login_account_password_et);
        clearPasswordButton = (ImageView) k(R.id.fragment_login_account_password_cancel_iv);
        passwordLine = k(R.id.fragment_login_account_password_show_line_view);
        togglePasswordButton = (ImageView) k(R.id.fragment_login_account_password_show_iv);
        loginButton = (TextView) k(R.id.fragment_login_account_login_tv);
        // Both clear buttons and the password line start invisible; the watchers and onClick show
        // or hide them as the fields change.
        clearAccountButton.setVisibility(View.INVISIBLE);
        clearPasswordButton.setVisibility(View.INVISIBLE);
        passwordLine.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onCreate() {

    }
    @Override
    public void C() {
        super.C();
        z(R.layout.fragment_login_account);
        initViews();
        bindListeners();
        initAdapter();
    }

    @Override
    public void W() {
        super.W();
        emailDomains = (List) l;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fragment_login_account_account_cancel_iv) {
            accountInput.getText().clear();
            clearAccountButton.setVisibility(View.INVISIBLE);
        } else if (v.getId() == R.id.fragment_login_account_password_cancel_iv) {
            passwordInput.getText().clear();
            clearPasswordButton.setVisibility(View.INVISIBLE);
            passwordLine.setVisibility(View.INVISIBLE);
        } else if (v.getId() == R.id.fragment_login_account_password_show_iv) {
            passwordVisible = !passwordVisible;
            if (passwordVisible) {
                // TYPE_CLASS_TEXT must be combined with the variation; the visible variation shows
                // the characters and the other masks them.
                passwordInput.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                togglePasswordButton.setImageResource(R.drawable.login_switch_on);
            } else {
                passwordInput.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                togglePasswordButton.setImageResource(R.drawable.login_switch_off);
            }
        } else if (v.getId() == R.id.fragment_login_account_login_tv) {
            String phone = accountInput.getText().toString();
            String password = passwordInput.getText().toString();
            // Checks stop at the first failure, in this order: empty account, empty password, then
            // a password for which BitmapSaveUtils.containsChinese is true; a failure only shows a
            // toast.
            if (TextUtils.isEmpty(phone)) {
                MToastUtils.showShortToast("请输入账号");
            } else if (TextUtils.isEmpty(password)) {
                MToastUtils.showShortToast("请输入密码");
            }else if(BitmapSaveUtils.containsChinese(password)){
                MToastUtils.showShortToast("新密码包含中文字符");
            }else {
                // Hides the keyboard first, then passes code 1 with the untrimmed account under
                // 'name' and the password under 'password'.
                hideKeyboard();
                Bundle bundle = new Bundle();
                bundle.putString("name", phone);
                bundle.putString("password", password);
                K(1, bundle);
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
            String account = s.toString();
            clearAccountButton.setVisibility(TextUtils.isEmpty(account) ? View.INVISIBLE : View.VISIBLE);

            // Passes code 2 on every edit, including one that empties the field, before any
            // suggestion work.
            K(2, null);

            // 检查是否包含@符号并处理邮箱自动完成
            if (account != null && account.contains("@")) {
                // 拆分字符串为 "@" 前的部分和其他部分
                String prevPart = account.substring(0, account.indexOf('@'));
                // afterPart keeps the '@', so for 'ab@x' prevPart is 'ab' and afterPart is '@x',
                // and only domain entries starting with '@x' are kept, each appended to 'ab';
                // indexOf finds the first '@', so any later one stays in afterPart.
                String afterPart = account.substring(account.indexOf('@'));
                // Old suggestions are cleared and the adapter notified before rebuilding, so input
                // such as '@x', with nothing before the '@', ends with an empty list and no
                // dropdown.
                emailAdapter.items.clear();
                emailAdapter.notifyDataSetChanged();

                if (prevPart.length() > 0 && emailDomains != null) {
                    for (String domain : emailDomains) {
                        // 已输入 "@" 之后的部分时，只保留以其开头的域名
                        if (afterPart != null && afterPart.length() != 0) {
                            if (domain.startsWith(afterPart)) {
                                emailAdapter.items.add(prevPart + domain);
                            }
                        } else {
                            emailAdapter.items.add(prevPart + domain);
                        }
                    }
                    emailAdapter.notifyDataSetChanged();
                    // showDropDown opens the popup directly with the rebuilt list, since the
                    // filter does no matching of its own.
                    accountInput.showDropDown();  // 展示下拉建议
                }
            } else {
                // Text without an '@' empties the suggestions, so none are left over from an
                // earlier input that had one.
                emailAdapter.items.clear();
                emailAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Holds only the suggestions AccountTextWatcher writes into items; the adapter builds none
     * itself.
     */
    private class EmailAdapter extends BaseAdapter implements Filterable {

        List<String> items = new ArrayList<>();
        private EmailAdapter.EmailFilter filter;

        public EmailAdapter(Context context) {

        }

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int i) {
            return items == null ? null : items.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup parent) {
            AccountLoginHolder.EmailViewHolder holder;
            // View holder reuse: a new row is inflated and tagged with its holder once, and
            // recycled rows read the holder back from the tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(AccountLoginHolder.this.a).inflate(R.layout.act_login_auto_complete_item, null);
                holder = new AccountLoginHolder.EmailViewHolder();
                holder.emailText = convertView.findViewById(R.id.login_auto_complete_Email);
                convertView.setTag(holder);
            } else {
                holder = (AccountLoginHolder.EmailViewHolder) convertView.getTag();
            }

            if (items != null) {
                holder.emailText.setText(items.get(i));
            }
            return convertView;
        }

        @Override
        public Filter getFilter() {
            if (filter == null) {
                filter = new EmailFilter();
            }
            return filter;
        }

        private class EmailFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Ignores the constraint and returns the current items list as is, so the popup
                // shows whatever the watcher last built; a null list is first replaced by an empty
                // one.
                FilterResults results = new FilterResults();

                if (items == null) {
                    items = new ArrayList<>();
                }
                results.values = items;
                results.count = items.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // A non-empty result refreshes the rows, and zero results invalidate the data set.
                if (results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        }
    }

    private class EmailViewHolder {
        TextView emailText;
    }

    /**
     * Shows the password clear button and the line view together, only while the field has text,
     * then passes code 3 on every edit.
     */
    private class PasswordTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String password = passwordInput.getText().toString();
            clearPasswordButton.setVisibility(TextUtils.isEmpty(password) ? View.INVISIBLE : View.VISIBLE);
            passwordLine.setVisibility(TextUtils.isEmpty(password) ? View.INVISIBLE : View.VISIBLE);
            K(3, null);
        }
    }
}
