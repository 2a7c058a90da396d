/*
 * Holds the inflated item_ugc_detail_spoiler layout, with one text view and a nullable
 * UgcSpoilerBinder view model. Every inflate and bind overload reaches ViewDataBinding with that
 * layout id and casts the result to this type. The subclass implements setViewModel to queue a
 * rebind that writes the binder's spoiler text.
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
import com.kotlin.android.ugc.detail.component.binder.UgcSpoilerBinder;

public abstract class ItemUgcDetailSpoilerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textView;

  @Bindable
  protected UgcSpoilerBinder viewModel;

  /**
   * textView is the only public view. The subclass keeps the root container in a private field.
   */
  protected ItemUgcDetailSpoilerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setViewModel(@Nullable UgcSpoilerBinder viewModel);

  @Nullable
  public UgcSpoilerBinder getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemUgcDetailSpoilerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. With attachToRoot false, the view is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUgcDetailSpoilerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal maps item_ugc_detail_spoiler to this binding type.
    return (ItemUgcDetailSpoilerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ugc_detail_spoiler, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUgcDetailSpoilerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUgcDetailSpoilerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, root attributes that need a parent are not applied, and the view comes
    // back detached.
    return (ItemUgcDetailSpoilerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ugc_detail_spoiler, null, false, component);
  }

  public static ItemUgcDetailSpoilerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUgcDetailSpoilerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view that is the root of an item_ugc_detail_spoiler layout.
    return (ItemUgcDetailSpoilerBinding)bind(component, view, R.layout.item_ugc_detail_spoiler);
  }
}
