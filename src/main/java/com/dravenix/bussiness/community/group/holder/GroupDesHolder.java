/*
 * Runs a screen for editing a group's description in one EditText, capped at 500 characters. o()
 * binds the views and attaches a TextWatcher that recolours and enables or disables save as the
 * text crosses the limit. F() puts l into the field and moves the cursor to the end. Back sends
 * 10001 with no bundle, and save sends 10002 with the trimmed text under "group_des".
 */
package com.dravenix.bussiness.community.group.holder;

import android.content.Context;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.kk.taurus.uiframe.v.g;
import com.dravenix.R;
import com.dravenix.base.utils.MToastUtils;

public class GroupDesHolder extends g<String> {
    /**
     * Compared against the trimmed length, so leading and trailing spaces never count toward the
     * limit.
     */
    private static final int MAX_DESC_LENGTH = 500;
    @BindView(R.id.activity_group_des_save_tv)
    TextView mSaveTv;
    @BindView(R.id.activity_group_des_et)
    EditText mGroupDesEt;
    private Unbinder unbinder;

    public GroupDesHolder(Context context) {
        super(context);
    }

    @Override
    public void o() {
        super.o();
        k(R.layout.activity_group_des);
        bindViews();
        // The watcher is added after binding because it uses mGroupDesEt and mSaveTv, which stay
        // null until ButterKnife fills them.
        addDescWatcher();
    }

    private void bindViews() {
        unbinder = ButterKnife.bind(this, d_3);
    }

    private void addDescWatcher() {
        mGroupDesEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 501 non-space characters disable save and show a toast, while 500 characters
                // plus trailing spaces keep save enabled; the toast repeats on every edit while
                // the text stays over the limit.
                if (s.toString().trim().length() > MAX_DESC_LENGTH) {
                    mSaveTv.setTextColor(ContextCompat.getColor(a, R.color.color_AAB7C7_20_alpha));
                    mSaveTv.setClickable(false);
                    MToastUtils.showShortToast(String.format("最多%d个字", MAX_DESC_LENGTH));
                } else {
                    mSaveTv.setTextColor(ContextCompat.getColor(a, R.color.color_20A0DA));
                    mSaveTv.setClickable(true);
                }
            }
        });
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void F() {
        super.F();

        // setText notifies the watcher attached in o(), so loaded text over 500 characters
        // disables save at once.
        mGroupDesEt.setText(l);
        mGroupDesEt.setFocusable(true);
        mGroupDesEt.setFocusableInTouchMode(true);
        mGroupDesEt.requestFocus();
        mGroupDesEt.setSelection(mGroupDesEt.getText().length());
    }

    @OnClick({R.id.activity_group_des_save_tv, R.id.activity_group_des_back_iv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_group_des_back_iv:
                b(10001, null);
                break;
            case R.id.activity_group_des_save_tv:
                Bundle bundle = new Bundle();
                // Trimmed here as in the watcher, so the saved text is exactly what the limit was
                // checked against.
                bundle.putString("group_des", mGroupDesEt.getText().toString().trim());
                b(10002, bundle);
                break;
        }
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
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
