/*
 * Holds the views of a shipping address list item and the UserAddress bound into it. The
 * constructor sets the address, receiver, mobile and default texts, a divider and an edit text
 * once, as final fields. inflate builds R.layout.item_shipping_address_list, optionally under a
 * parent, and bind wraps a view that is already inflated. The subclass supplies setUserAddress,
 * which stores the address and schedules a rebind.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.app.data.entity.mine.address.UserAddress;
import com.kotlin.android.mine.R;

public abstract class ItemShippingAddressListBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView editText;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView receiverText;

  @NonNull
  public final TextView mobileText;

  @NonNull
  public final TextView defaultText;

  /**
   * May be null; the subclass then sets the address texts to null and enables defaultText.
   */
  @Bindable
  protected UserAddress userAddress;

  /**
   * Receives the views already located in the layout, in the same order in which the subclass
   * takes them from its bindings array.
   */
  protected ItemShippingAddressListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressText, TextView editText, View lineView,
      TextView receiverText, TextView mobileText, TextView defaultText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.editText = editText;
    this.lineView = lineView;
    this.receiverText = receiverText;
    this.mobileText = mobileText;
    this.defaultText = defaultText;
  }

  public abstract void setUserAddress(@Nullable UserAddress userAddress);

  @Nullable
  public UserAddress getUserAddress() {
    return userAddress;
  }

  /**
   * Passes the default component; attachToRoot decides whether the inflated item is added to root,
   * which may be null.
   */
  @NonNull
  public static ItemShippingAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShippingAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShippingAddressListBinding>inflateInternal(inflater, R.layout.item_shipping_address_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShippingAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @Deprecated
  @NonNull
  public static ItemShippingAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShippingAddressListBinding>inflateInternal(inflater, R.layout.item_shipping_address_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_shipping_address_list, using the default component.
   */
  public static ItemShippingAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShippingAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShippingAddressListBinding)bind(component, view, R.layout.item_shipping_address_list);
  }
}
