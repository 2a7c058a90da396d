/*
 * Declares the typed view fields for the act_shipping_address_input layout on top of
 * ViewDataBinding, and a concrete subclass fills them in through the protected constructor. Every
 * bind and inflate overload funnels into ViewDataBinding's bind or inflateInternal with this
 * layout id. When the caller gives no component, DataBindingUtil's default component is passed,
 * and the result is cast to this type.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.mine.R;
import com.kotlin.android.widget.titlebar.TitleBar;

public abstract class ActShippingAddressInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText detailedEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText recipientEdit;

  @NonNull
  public final TextView regionTv;

  @NonNull
  public final TextView actionTv;

  @NonNull
  public final TitleBar titleBar;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it must track; the view
   * fields are assigned once here and are final afterwards.
   */
  protected ActShippingAddressInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText detailedEdit, EditText phoneEdit, EditText recipientEdit, TextView regionTv,
      TextView actionTv, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailedEdit = detailedEdit;
    this.phoneEdit = phoneEdit;
    this.recipientEdit = recipientEdit;
    this.regionTv = regionTv;
    this.actionTv = actionTv;
    this.titleBar = titleBar;
  }

  /**
   * Binds a view that is already inflated, using the default component; the view is expected to
   * come from this layout.
   */
  public static ActShippingAddressInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActShippingAddressInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActShippingAddressInputBinding)bind(component, view, R.layout.act_shipping_address_input);
  }

  @NonNull
  public static ActShippingAddressInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and attach false, so
    // the view gets no parent layout params and is not added anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActShippingAddressInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the single-argument form, passing root lets inflation use its layout params, and
    // attachToRoot decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActShippingAddressInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActShippingAddressInputBinding)inflateInternal(inflater, R.layout.act_shipping_address_input, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActShippingAddressInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActShippingAddressInputBinding)inflateInternal(inflater, R.layout.act_shipping_address_input, root, attachToRoot, component);
  }
}
