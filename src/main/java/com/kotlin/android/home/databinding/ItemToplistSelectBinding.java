/*
 * Typed view holder for the item_toplist_select layout, exposing selectTv, titleTv, titleCl and
 * listRv plus a bindable TopListSelectItemBinder. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_toplist_select, using
 * DataBindingUtil's default component when none is given. Storing the item and refreshing the
 * views is left to the subclass's setItem.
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
import com.kotlin.android.home.ui.toplist.adapter.TopListSelectItemBinder;

public abstract class ItemToplistSelectBinding extends ViewDataBinding {
  /**
   * Written by setItem in the subclass and returned by getItem; it stays null until an item is
   * set.
   */
  @Bindable
  protected TopListSelectItemBinder mItem;

  /**
   * The view parameters arrive in a different order from the field declarations below; the
   * subclass passes each one from its mapped binding slot.
   */
  protected ItemToplistSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView selectTv, RecyclerView listRv, ConstraintLayout titleCl, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectTv = selectTv;
    this.listRv = listRv;
    this.titleCl = titleCl;
    this.titleTv = titleTv;
  }

  /**
   * ItemToplistSelectBindingImpl stores the value in mItem, marks it dirty and requests a rebind,
   * so the views update on the next binding pass rather than immediately.
   */
  public abstract void setItem(@Nullable TopListSelectItemBinder item);

  @Nullable
  public TopListSelectItemBinder getItem() {
    return mItem;
  }

  @NonNull
  public static ItemToplistSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemToplistSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent and without attaching, by passing null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemToplistSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemToplistSelectBinding>inflateInternal(inflater, R.layout.item_toplist_select, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemToplistSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemToplistSelectBinding>inflateInternal(inflater, R.layout.item_toplist_select, root, attachToRoot, component);
  }

  /**
   * The view must already be the inflated root of item_toplist_select, because the layout id
   * passed on decides which binding type is built.
   */
  public static ItemToplistSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemToplistSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because bind with this layout id produces the binding registered for
    // item_toplist_select.
    return (ItemToplistSelectBinding)bind(component, view, R.layout.item_toplist_select);
  }

  @NonNull
  public final TextView selectTv;

  @NonNull
  public final ConstraintLayout titleCl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RecyclerView listRv;
}
