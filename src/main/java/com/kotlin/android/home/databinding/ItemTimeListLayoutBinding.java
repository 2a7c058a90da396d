/*
 * Declares a layout whose only view is a RecyclerView exposed as itemList. The layout has no
 * variables, so the binding offers access to the list and nothing else. The inflate and bind
 * factories all resolve to item_time_list_layout through ViewDataBinding. The shorter overloads
 * add DataBindingUtil's default component, and the no-parent forms return a detached root.
 */
package com.kotlin.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.home.R;

public abstract class ItemTimeListLayoutBinding extends ViewDataBinding {
  /**
   * Root view of the layout; filling it with an adapter is left to the caller.
   */
  @NonNull
  public final RecyclerView itemList;

  /**
   * The subclass passes the root RecyclerView as itemList.
   */
  protected ItemTimeListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
  }

  @NonNull
  public static ItemTimeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTimeListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the caller must attach the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTimeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach give a detached root.
    return ViewDataBinding.<ItemTimeListLayoutBinding>inflateInternal(inflater, R.layout.item_time_list_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemTimeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the root is added to root during inflation.
    return ViewDataBinding.<ItemTimeListLayoutBinding>inflateInternal(inflater, R.layout.item_time_list_layout, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static ItemTimeListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimeListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id matches item_time_list_layout.
    return (ItemTimeListLayoutBinding)bind(component, view, R.layout.item_time_list_layout);
  }
}
