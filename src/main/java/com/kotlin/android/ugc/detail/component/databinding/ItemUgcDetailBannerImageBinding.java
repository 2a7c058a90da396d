/*
 * Holds the inflated item_ugc_detail_banner_image layout, which exposes one UgcBannerView and a
 * nullable UgcBannerImageBinder view model. Every inflate and bind overload ends in a
 * ViewDataBinding call with that layout id and casts the result to this type. Callers then hand a
 * binder to setViewModel, and the subclass turns that into a rebind of the banner.
 */
package com.kotlin.android.ugc.detail.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.ugc.detail.component.R;
import com.kotlin.android.ugc.detail.component.binder.UgcBannerImageBinder;
import com.kotlin.android.ugc.detail.component.ui.widget.UgcBannerView;

public abstract class ItemUgcDetailBannerImageBinding extends ViewDataBinding {
  @NonNull
  public final UgcBannerView banner;

  @Bindable
  protected UgcBannerImageBinder viewModel;

  protected ItemUgcDetailBannerImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UgcBannerView banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  public abstract void setViewModel(@Nullable UgcBannerImageBinder viewModel);

  @Nullable
  public UgcBannerImageBinder getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemUgcDetailBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false, the view takes root's
    // layout params but is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUgcDetailBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast works because inflateInternal picks the binding class from the layout id, and this
    // id maps to this type.
    return (ItemUgcDetailBannerImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ugc_detail_banner_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUgcDetailBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUgcDetailBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemUgcDetailBannerImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ugc_detail_banner_image, null, false, component);
  }

  public static ItemUgcDetailBannerImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUgcDetailBannerImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only works when view is the root of an item_ugc_detail_banner_image layout, because
    // bind chooses the binding class by that layout id.
    return (ItemUgcDetailBannerImageBinding)bind(component, view, R.layout.item_ugc_detail_banner_image);
  }
}
