/*
 * Wraps an inflated login_sms_code_view layout whose root is a ConstraintLayout. It exposes eleven
 * looked-up descendants, plus the root itself under a second name. inflate creates the view tree
 * and forwards it to bind. bind resolves each id in turn and stops at the first missing one with a
 * NullPointerException that names it; otherwise it passes every reference to the private
 * constructor. Holders therefore come only from bind and never hold a null field, and because the
 * fields are final, the set of views is fixed for the holder's lifetime.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class LoginSmsCodeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.login_sms_code_view_code_cl; the other children map to the matching
   * login_sms_code_view_* ids in bind, such as code_et for codeEditText and tip_tv for tipText.
   */
  @NonNull
  public final ConstraintLayout codeLayout;

  @NonNull
  public final EditText codeEditText;

  /**
   * Typed as a plain View, so only View methods are available without a cast; sendCodeLineView is
   * typed the same way.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final ImageView phoneNumberCancelIcon;

  @NonNull
  public final ConstraintLayout phoneNumberLayout;

  @NonNull
  public final EditText phoneNumberEditText;

  /**
   * The same object as rootView and getRoot(); bind takes it from the root instead of looking it
   * up by id, so it has no missing-view check.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final View sendCodeLineView;

  @NonNull
  public final TextView sendCodeText;

  @NonNull
  public final ImageView smsCodeCancelIcon;

  @NonNull
  public final TextView tipText;

  private LoginSmsCodeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout codeLayout, @NonNull EditText codeEditText, @NonNull View lineView,
      @NonNull TextView loginButton, @NonNull ImageView phoneNumberCancelIcon,
      @NonNull ConstraintLayout phoneNumberLayout, @NonNull EditText phoneNumberEditText,
      @NonNull ConstraintLayout containerLayout, @NonNull View sendCodeLineView,
      @NonNull TextView sendCodeText, @NonNull ImageView smsCodeCancelIcon,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.codeLayout = codeLayout;
    this.codeEditText = codeEditText;
    this.lineView = lineView;
    this.loginButton = loginButton;
    this.phoneNumberCancelIcon = phoneNumberCancelIcon;
    this.phoneNumberLayout = phoneNumberLayout;
    this.phoneNumberEditText = phoneNumberEditText;
    this.containerLayout = containerLayout;
    this.sendCodeLineView = sendCodeLineView;
    this.sendCodeText = sendCodeText;
    this.smsCodeCancelIcon = smsCodeCancelIcon;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginSmsCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginSmsCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below attaches the root when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.login_sms_code_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginSmsCodeViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order decides which id is reported; if both login_sms_code_view_code_et and
      // login_sms_code_view_tip_tv are absent, code_et is checked second and tip_tv last, so the
      // message names code_et.
      id = R.id.login_sms_code_view_code_cl;
      ConstraintLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.login_sms_code_view_code_et;
      EditText codeEditText = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText == null) {
        break missingId;
      }

      id = R.id.login_sms_code_view_line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.login_sms_code_view_login_btn;
      TextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_sms_code_view_phone_number_cancel_iv;
      ImageView phoneNumberCancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberCancelIcon == null) {
        break missingId;
      }

      id = R.id.login_sms_code_view_phone_number_cl;
      ConstraintLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.login_sms_code_view_phone_number_et;
      EditText phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      // The root is reused directly because findChildViewById searches the root's children and
      // would not return the root itself; this cast throws ClassCastException if the layout root
      // is not a ConstraintLayout.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.login_sms_code_view_send_code_line_view;
      View sendCodeLineView = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeLineView == null) {
        break missingId;
      }

      id = R.id.login_sms_code_view_send_code_tv;
      TextView sendCodeText = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeText == null) {
        break missingId;
      }

      id = R.id.login_sms_code_view_sms_code_cancel_iv;
      ImageView smsCodeCancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeCancelIcon == null) {
        break missingId;
      }

      id = R.id.login_sms_code_view_tip_tv;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // The same root reference fills both rootView and containerLayout. Arguments must follow the
      // constructor's parameter order, since several share a type.
      return new LoginSmsCodeViewBinding((ConstraintLayout) rootView, codeLayout, codeEditText,
          lineView, loginButton, phoneNumberCancelIcon, phoneNumberLayout, phoneNumberEditText,
          containerLayout, sendCodeLineView, sendCodeText, smsCodeCancelIcon, tipText);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
