/*
 * Abstract binding for the act_qrcode_login layout that exposes its cancel text, title text and
 * image views as final fields. Every static bind and inflate overload ends in the ViewDataBinding
 * helpers with R.layout.act_qrcode_login. The shorter overloads fill in the default binding
 * component, and the one-argument inflate also supplies a null parent with no attaching.
 */
package com.kotlin.android.qrcode.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.qrcode.component.R;

public abstract class ActQrcodeLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView qrcodeIv;

  /**
   * The subclass has already resolved the views; this constructor stores them after the base class
   * records the component, the root and the count of observed fields.
   */
  protected ActQrcodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTv, TextView titleTv, ImageView qrcodeIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.titleTv = titleTv;
    this.qrcodeIv = qrcodeIv;
  }

  public static ActQrcodeLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActQrcodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActQrcodeLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the registered mapper returning ActQrcodeLoginBindingImpl for this layout
    // id; a view with a wrong tag fails inside the mapper before the cast runs.
    return (ActQrcodeLoginBinding)bind(component, view, R.layout.act_qrcode_login);
  }

  @Deprecated
  @NonNull
  public static ActQrcodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActQrcodeLoginBinding)inflateInternal(inflater, R.layout.act_qrcode_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActQrcodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActQrcodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return (ActQrcodeLoginBinding)inflateInternal(inflater, R.layout.act_qrcode_login, null, false, component);
  }
}
