/*
 * Gives typed access to the count text view of the all-type count item layout and holds the
 * AllTypeCountBinder attached to it. It offers static factories that inflate the layout or attach
 * to a view that already exists. The short factories fill in DataBindingUtil's default component
 * and forward to the overloads that take a component, and those name the layout resource. A
 * subclass stores the binder and reacts to it.
 */
package com.kotlin.android.search.newcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.search.newcomponent.R;
import com.kotlin.android.search.newcomponent.ui.result.adapter.AllTypeCountBinder;

public abstract class ItemSearchResultAllTypeCountBinding extends ViewDataBinding {
  @NonNull
  public final TextView countText;

  @Bindable
  protected AllTypeCountBinder binder;

  protected ItemSearchResultAllTypeCountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
  }

  /**
   * Left abstract so the concrete subclass can record the change and schedule a rebind. Null is
   * allowed.
   */
  public abstract void setBinder(@Nullable AllTypeCountBinder binder);

  @Nullable
  public AllTypeCountBinder getBinder() {
    return binder;
  }

  @NonNull
  public static ItemSearchResultAllTypeCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root supplies only layout parameters and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchResultAllTypeCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view that was already inflated. The layout id in the overload below is used to match the
   * view to this type.
   */
  public static ItemSearchResultAllTypeCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchResultAllTypeCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchResultAllTypeCountBinding>inflateInternal(inflater, R.layout.item_search_result_all_type_count, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchResultAllTypeCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the root comes back detached and without container
    // layout parameters.
    return ViewDataBinding.<ItemSearchResultAllTypeCountBinding>inflateInternal(inflater, R.layout.item_search_result_all_type_count, null, false, component);
  }

  @Deprecated
  public static ItemSearchResultAllTypeCountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSearchResultAllTypeCountBinding)bind(component, view, R.layout.item_search_result_all_type_count);
  }
}
