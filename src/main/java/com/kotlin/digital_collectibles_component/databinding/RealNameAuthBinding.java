package com.kotlin.digital_collectibles_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.digital_collectibles_component.R;

/**
 * View binding for real_name_auth.
 */
public final class RealNameAuthBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View bizMsg;

  @NonNull
  public final android.view.View boundPhoneView;

  @NonNull
  public final android.view.View btnSubmit;

  @NonNull
  public final android.view.View error;

  @NonNull
  public final android.widget.TextView etIdCard;

  @NonNull
  public final android.widget.TextView etName;

  @NonNull
  public final android.widget.TextView etPhone;

  @NonNull
  public final android.view.View netError;

  @NonNull
  public final android.view.View success;

  private RealNameAuthBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View bizMsg, @NonNull android.view.View boundPhoneView, @NonNull android.view.View btnSubmit, @NonNull android.view.View error, @NonNull android.widget.TextView etIdCard, @NonNull android.widget.TextView etName, @NonNull android.widget.TextView etPhone, @NonNull android.view.View netError, @NonNull android.view.View success) {
    this.rootView = rootView;
    this.bizMsg = bizMsg;
    this.boundPhoneView = boundPhoneView;
    this.btnSubmit = btnSubmit;
    this.error = error;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.etPhone = etPhone;
    this.netError = netError;
    this.success = success;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealNameAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.real_name_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealNameAuthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.biz_msg;
      android.view.View bizMsg = ViewBindings.findChildViewById(rootView, id);
      if (bizMsg == null) {
        break missingId;
      }

      id = R.id.bound_phone_view;
      android.view.View boundPhoneView = ViewBindings.findChildViewById(rootView, id);
      if (boundPhoneView == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      android.view.View btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.error;
      android.view.View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.et_id_card;
      android.widget.TextView etIdCard = ViewBindings.findChildViewById(rootView, id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.et_name;
      android.widget.TextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      android.widget.TextView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.net_error;
      android.view.View netError = ViewBindings.findChildViewById(rootView, id);
      if (netError == null) {
        break missingId;
      }

      id = R.id.success;
      android.view.View success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }

      return new RealNameAuthBinding((android.widget.LinearLayout) rootView, bizMsg, boundPhoneView, btnSubmit, error, etIdCard, etName, etPhone, netError, success);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
