/*
 * Gives typed access to the title text view of the all-type title item layout, with static
 * factories that inflate the layout or attach to a view that already exists. Unlike the other item
 * bindings it declares no binder variable, so callers set the title directly through titleText.
 * The short factories fill in DataBindingUtil's default component and forward to the overloads
 * that take a component and name the layout.
 */
package com.kotlin.android.search.newcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.search.newcomponent.R;

public abstract class ItemSearchResultAllTypeTitleBinding extends ViewDataBinding {
  /**
   * The only view exposed. Nothing in the binding writes to it, so its text is whatever the layout
   * or the caller sets.
   */
  @NonNull
  public final TextView titleText;

  protected ItemSearchResultAllTypeTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  @NonNull
  public static ItemSearchResultAllTypeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only supplies layout parameters. If true, the inflated view
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchResultAllTypeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view that was already inflated. The layout id in the overload below is what ties
   * that view to this type.
   */
  public static ItemSearchResultAllTypeTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchResultAllTypeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchResultAllTypeTitleBinding>inflateInternal(inflater, R.layout.item_search_result_all_type_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchResultAllTypeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned with no parent and no container layout parameters.
    return ViewDataBinding.<ItemSearchResultAllTypeTitleBinding>inflateInternal(inflater, R.layout.item_search_result_all_type_title, null, false, component);
  }

  @Deprecated
  public static ItemSearchResultAllTypeTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSearchResultAllTypeTitleBinding)bind(component, view, R.layout.item_search_result_all_type_title);
  }
}
