/*
 * Holds the inflated item_ugc_detail_title layout, with one title text view and a nullable
 * UgcTitleBinder view model. Each inflate and bind overload looks up the layout through
 * ViewDataBinding by its id and casts the result to this type. A concrete subclass must supply
 * setViewModel and pass titleView into the constructor from its mapped views.
 */
package com.kotlin.android.ugc.detail.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.ugc.detail.component.R;
import com.kotlin.android.ugc.detail.component.binder.UgcTitleBinder;

public abstract class ItemUgcDetailTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleView;

  @Bindable
  protected UgcTitleBinder viewModel;

  protected ItemUgcDetailTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView) {
    // Passes the component, root and local field count through to ViewDataBinding, which tracks
    // them for later rebinds.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable UgcTitleBinder viewModel);

  @Nullable
  public UgcTitleBinder getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemUgcDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. With attachToRoot false, the view takes
    // root's layout params but is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUgcDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal chooses the binding class from item_ugc_detail_title,
    // and that id maps to this type.
    return (ItemUgcDetailTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ugc_detail_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUgcDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUgcDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached and root attributes
    // that need a parent are not applied.
    return (ItemUgcDetailTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ugc_detail_title, null, false, component);
  }

  public static ItemUgcDetailTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUgcDetailTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when view is the root of an item_ugc_detail_title layout, because bind
    // chooses the binding class by that layout id.
    return (ItemUgcDetailTitleBinding)bind(component, view, R.layout.item_ugc_detail_title);
  }
}
