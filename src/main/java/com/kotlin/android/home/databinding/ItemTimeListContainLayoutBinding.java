/*
 * Declares the views and variable of a section card that holds a title and a nested list. The
 * container, itemList RecyclerView and titleText are final fields. A bindable
 * TimeListContainBinder is the model, whose setBinder the subclass implements. The static inflate
 * and bind factories all resolve to item_time_list_contain_layout through ViewDataBinding, with
 * the short forms supplying DataBindingUtil's default component.
 */
package com.kotlin.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.home.R;
import com.kotlin.android.home.ui.findmovie.adapter.TimeListBinder;

public abstract class ItemTimeListContainLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView titleText;

  /**
   * Section model whose title the concrete binding reads; getBinder returns it as last stored.
   */
  @Bindable
  protected TimeListBinder.TimeListContainBinder binder;

  /**
   * Views arrive already cast by the subclass from its bindings array.
   */
  protected ItemTimeListContainLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, RecyclerView itemList, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.itemList = itemList;
    this.titleText = titleText;
  }

  /**
   * Must store the value and request a rebind; the field alone triggers nothing.
   */
  public abstract void setBinder(@Nullable TimeListBinder.TimeListContainBinder binder);

  @Nullable
  public TimeListBinder.TimeListContainBinder getBinder() {
    return binder;
  }

  @NonNull
  public static ItemTimeListContainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTimeListContainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTimeListContainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach give a detached root.
    return ViewDataBinding.<ItemTimeListContainLayoutBinding>inflateInternal(inflater, R.layout.item_time_list_contain_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemTimeListContainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTimeListContainLayoutBinding>inflateInternal(inflater, R.layout.item_time_list_contain_layout, root, attachToRoot, component);
  }

  public static ItemTimeListContainLayoutBinding bind(@NonNull View view) {
    // Binds an existing view inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimeListContainLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for item_time_list_contain_layout views.
    return (ItemTimeListContainLayoutBinding)bind(component, view, R.layout.item_time_list_contain_layout);
  }
}
