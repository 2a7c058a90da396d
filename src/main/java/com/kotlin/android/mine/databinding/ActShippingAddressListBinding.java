/*
 * Declares the typed views of the act_shipping_address_list layout: a text view, a title bar, and
 * a list wrapped in a SmartRefreshLayout inside a MultiStateView. A subclass supplies the views
 * through the protected constructor. The static bind and inflate methods delegate to
 * ViewDataBinding with this layout id, use DataBindingUtil's default component unless one is
 * given, and cast the result back to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.mine.R;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.kotlin.android.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActShippingAddressListBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MultiStateView stateView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The fields are set once here from the views the subclass passes in and do not change
   * afterwards.
   */
  protected ActShippingAddressListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, MultiStateView stateView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateView = stateView;
    this.titleBar = titleBar;
  }

  /**
   * Binds an already inflated view of this layout through the default component.
   */
  public static ActShippingAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActShippingAddressListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding picks the binding for this layout id; the cast assumes that binding is of
    // this type.
    return (ActShippingAddressListBinding)bind(component, view, R.layout.act_shipping_address_list);
  }

  @NonNull
  public static ActShippingAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, so the view is inflated without a parent and is left
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActShippingAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params during inflation; the view is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActShippingAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActShippingAddressListBinding)inflateInternal(inflater, R.layout.act_shipping_address_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActShippingAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActShippingAddressListBinding)inflateInternal(inflater, R.layout.act_shipping_address_list, root, attachToRoot, component);
  }
}
