/*
 * Holds typed references to the views of the coupon-add layout, created either by inflating that
 * layout or from a root that is already inflated. Both inflate overloads end in bind. bind looks
 * up each required child by id in a fixed order and stops at the first absent one, throwing with
 * that id's resource name. The root is returned by getRoot and is also exposed as rootView.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.mine.R;

public final class FragCouponAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout dialogView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPwd;

  /**
   * This is the root cast to ConstraintLayout, not a child found by lookup, so it can never be the
   * missing view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCodeTip;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPwdTip;

  private FragCouponAddBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout dialogView,
      @NonNull EditText etCode, @NonNull EditText etPwd, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvCodeTip, @NonNull TextView tvOk,
      @NonNull TextView tvPwdTip) {
    this.root = root;
    this.dialogView = dialogView;
    this.etCode = etCode;
    this.etPwd = etPwd;
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvCodeTip = tvCodeTip;
    this.tvOk = tvOk;
    this.tvPwdTip = tvPwdTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragCouponAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCouponAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so parent is used only to build layout params, and attaching
    // is done by hand below. When attachToParent is true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.frag_coupon_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCouponAddBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the absent
    // view. For example, if et_pwd is absent, id holds R.id.et_pwd and the message ends with that
    // resource name.
    missingId: {
      id = R.id.dialogView;
      ConstraintLayout dialogView = ViewBindings.findChildViewById(rootView, id);
      if (dialogView == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      // The root is not searched for, only cast. A root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_code_tip;
      TextView tvCodeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTip == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_pwd_tip;
      TextView tvPwdTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdTip == null) {
        break missingId;
      }

      // This is reached only when all seven child lookups succeed.
      return new FragCouponAddBinding((ConstraintLayout) rootView, dialogView, etCode, etPwd,
          rootView_, tvCancel, tvCodeTip, tvOk, tvPwdTip);
    }
    // This is reached only through a break. getResourceName turns the stored numeric id into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
