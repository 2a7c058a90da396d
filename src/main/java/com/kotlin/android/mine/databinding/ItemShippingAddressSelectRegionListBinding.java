/*
 * Holds the single TextView of a region list item, which is also the root of the layout. It has no
 * bound variables, so the binding only gives typed access to regionText. inflate builds
 * R.layout.item_shipping_address_select_region_list with or without a parent, and bind wraps a
 * view that is already inflated. The overloads without a component use DataBindingUtil's default
 * one.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.mine.R;

public abstract class ItemShippingAddressSelectRegionListBinding extends ViewDataBinding {
  @NonNull
  public final TextView regionText;

  /**
   * Keeps the view passed in; the subclass passes the root view itself, from slot 0 of its
   * bindings array.
   */
  protected ItemShippingAddressSelectRegionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView regionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.regionText = regionText;
  }

  /**
   * attachToRoot decides whether the new view is added to root; root may be null.
   */
  @NonNull
  public static ItemShippingAddressSelectRegionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShippingAddressSelectRegionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShippingAddressSelectRegionListBinding>inflateInternal(inflater, R.layout.item_shipping_address_select_region_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShippingAddressSelectRegionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so no container layout parameters apply and the
   * caller must add the view itself.
   */
  @Deprecated
  @NonNull
  public static ItemShippingAddressSelectRegionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShippingAddressSelectRegionListBinding>inflateInternal(inflater, R.layout.item_shipping_address_select_region_list, null, false, component);
  }

  public static ItemShippingAddressSelectRegionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for this layout on the view and casts it to the concrete type.
   */
  @Deprecated
  public static ItemShippingAddressSelectRegionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemShippingAddressSelectRegionListBinding)bind(component, view, R.layout.item_shipping_address_select_region_list);
  }
}
