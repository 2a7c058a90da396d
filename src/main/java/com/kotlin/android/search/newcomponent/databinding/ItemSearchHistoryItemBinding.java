/*
 * Gives typed access to the views of the search-history item layout and to the HistoryItemBinder
 * it shows. It also offers static factories that either inflate that layout or attach to a view
 * that already exists. Each short factory fills in DataBindingUtil's default component and
 * forwards to the overload that takes a component, which names the layout resource for the
 * data-binding runtime. A subclass stores the binder through setBinder and performs the view
 * updates.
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
import com.kotlin.android.search.newcomponent.adapter.binder.HistoryItemBinder;

public abstract class ItemSearchHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView historyText;

  @Bindable
  protected HistoryItemBinder binder;

  protected ItemSearchHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView historyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyText = historyText;
  }

  /**
   * Abstract because the concrete subclass must both store the value and schedule a rebind. Null
   * is accepted.
   */
  public abstract void setBinder(@Nullable HistoryItemBinder binder);

  @Nullable
  public HistoryItemBinder getBinder() {
    return binder;
  }

  @NonNull
  public static ItemSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, LayoutInflater uses root only for layout parameters and does not
    // add the new view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view that was already inflated. The layout id passed in the overload below is
   * what the runtime uses to match the view to this type.
   */
  public static ItemSearchHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchHistoryItemBinding>inflateInternal(inflater, R.layout.item_search_history_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root has no parent and gets no
    // layout parameters from a container.
    return ViewDataBinding.<ItemSearchHistoryItemBinding>inflateInternal(inflater, R.layout.item_search_history_item, null, false, component);
  }

  @Deprecated
  public static ItemSearchHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchHistoryItemBinding)bind(component, view, R.layout.item_search_history_item);
  }
}
