/*
 * Lets the user edit a group name and report it. The overridden o inflates the layout, binds views
 * and attaches a watcher that enables the save text only for trimmed input of 1 to 12 characters.
 * F fills the field from l and puts the cursor at the end. A save tap passes 10002 to b with the
 * trimmed name under "group_name", a back tap passes 10001 with no bundle, and onDestroy releases
 * the view bindings.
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

public class GroupNameHolder extends g<String> {

  public GroupNameHolder(Context dialog) {
    super(dialog);
  }

  @Override
  public void onCreate() {
  }

  @BindView(R.id.activity_group_name_save_tv)
  TextView mSaveTv;
  @BindView(R.id.activity_group_name_et)
  EditText mGroupNameEt;
  private Unbinder binder;
  /**
   * The length limit applies after trimming: 12 characters pass, while 13 disable saving and show
   * a toast with 12 formatted into its text.
   */
  private static final int MAX_LENGTH = 12;

  @Override
  public void o() {
    super.o();
    k(R.layout.activity_group_name);
    bindViews();
    // Must follow bindViews, because mGroupNameEt is null before binding.
    watchInput();
  }

  @OnClick({R.id.activity_group_name_back_iv, R.id.activity_group_name_save_tv})
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.activity_group_name_back_iv:
        b(10001, null);
        break;
      case R.id.activity_group_name_save_tv:
        Bundle bundle = new Bundle();
        bundle.putString("group_name", mGroupNameEt.getText().toString().trim());
        b(10002, bundle);
        break;
      default:
        break;
    }
  }

  private void watchInput() {
    mGroupNameEt.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        String str = s.toString().trim();
        // Trimming first means input of only spaces counts as empty; for example, three spaces
        // give length 0 and disable saving without a toast.
        if (str.length() == 0 || str.length() > MAX_LENGTH) {
          mSaveTv.setTextColor(ContextCompat.getColor(a, R.color.color_AAB7C7_20_alpha));
          // While not clickable, the save view delivers no taps to onClick, so an empty or
          // too-long name cannot be sent.
          mSaveTv.setClickable(false);
          if (str.length() > MAX_LENGTH) {
            MToastUtils.showShortToast(String.format("最多%d个字", MAX_LENGTH));
          }
        } else {
          mSaveTv.setTextColor(ContextCompat.getColor(a, R.color.color_20A0DA));
          mSaveTv.setClickable(true);
        }
      }
    });
  }

  private void bindViews() {
    binder = ButterKnife.bind(this, d_3);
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
    // binder is null if o never ran, so this check avoids calling unbind on nothing.
    if (binder != null) {
      binder.unbind();
    }
  }

  @Override
  public void F() {
    super.F();
    // setText notifies any attached TextWatcher, so the save text's state follows this initial
    // name once watchInput has run.
    mGroupNameEt.setText(l);
    mGroupNameEt.setFocusable(true);
    mGroupNameEt.setFocusableInTouchMode(true);
    mGroupNameEt.requestFocus();
    // Places the cursor after the last character, so typing appends to the existing name.
    mGroupNameEt.setSelection(mGroupNameEt.getText().length());
  }
}
