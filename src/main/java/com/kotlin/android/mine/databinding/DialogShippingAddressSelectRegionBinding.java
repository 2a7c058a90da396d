/*
 * Declares the four typed view fields of the dialog_shipping_address_select_region layout and the
 * static entry points that create a binding for it through the data binding runtime. The class is
 * abstract: inflate and bind hand the layout id to ViewDataBinding, which builds the concrete
 * binding, and the result is cast back to this type. Overloads without a component argument fill
 * in DataBindingUtil's default component.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.kotlin.android.mine.R;

public abstract class DialogShippingAddressSelectRegionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Receives views already resolved by a subclass; _localFieldCount is the number of observable
   * fields the binding tracks, passed straight to ViewDataBinding.
   */
  protected DialogShippingAddressSelectRegionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeIv, TabLayout tabLayout, TextView titleTv,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.tabLayout = tabLayout;
    this.titleTv = titleTv;
    this.viewPager = viewPager;
  }

  public static DialogShippingAddressSelectRegionBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, so this is the same as the two-argument bind with
    // that component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShippingAddressSelectRegionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding resolves a binding for the view against this layout id; the cast narrows its
    // result to this type.
    return (DialogShippingAddressSelectRegionBinding)bind(component, view, R.layout.dialog_shipping_address_select_region);
  }

  @NonNull
  public static DialogShippingAddressSelectRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attaching follows attachToRoot, and root supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShippingAddressSelectRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShippingAddressSelectRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id under root and returns a binding whose static type is
    // cast here.
    return (DialogShippingAddressSelectRegionBinding)inflateInternal(inflater, R.layout.dialog_shipping_address_select_region, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogShippingAddressSelectRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a root and without attaching, so the caller must add the returned
    // root view to a parent itself.
    return (DialogShippingAddressSelectRegionBinding)inflateInternal(inflater, R.layout.dialog_shipping_address_select_region, null, false, component);
  }
}
