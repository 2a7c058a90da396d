/*
 * Declares the abstract binding type for item_derivative_family_banner, exposing its Banner as a
 * final field set in the constructor. The static bind and inflate overloads pass this layout's
 * resource id to the ViewDataBinding helpers, using DataBindingUtil's default component when none
 * is given, and cast the result to this type. ItemDerivativeFamilyBannerBindingImpl fills the
 * field from the inflated views.
 */
package com.kotlin.android.derivative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.derivative.R;
import com.kotlin.android.widget.banner.Banner;

public abstract class ItemDerivativeFamilyBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and the subclass passes 0.
   */
  protected ItemDerivativeFamilyBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  public static ItemDerivativeFamilyBannerBinding bind(@NonNull View view) {
    // The one-argument bind forwards the default component to the deprecated two-argument form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDerivativeFamilyBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the binding the library builds for this layout id to be of this type.
    return (ItemDerivativeFamilyBannerBinding)bind(component, view, R.layout.item_derivative_family_banner);
  }

  @NonNull
  public static ItemDerivativeFamilyBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDerivativeFamilyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice and supplies only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDerivativeFamilyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout, attaches it to root when asked, and builds the binding.
    return (ItemDerivativeFamilyBannerBinding)inflateInternal(inflater, R.layout.item_derivative_family_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDerivativeFamilyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the item root gets no layout params from a container.
    return (ItemDerivativeFamilyBannerBinding)inflateInternal(inflater, R.layout.item_derivative_family_banner, null, false, component);
  }
}
