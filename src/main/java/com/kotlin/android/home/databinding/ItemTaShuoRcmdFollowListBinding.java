/*
 * Declares the binding contract for the item_ta_shuo_rcmd_follow_list layout, which exposes one
 * RecyclerView and no bindable variables. The static inflate overloads and bind create a binding
 * for that layout or attach one to a view. The forms without a component fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads, which pass the layout id to
 * inflateInternal or to ViewDataBinding.bind.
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

public abstract class ItemTaShuoRcmdFollowListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected ItemTaShuoRcmdFollowListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemTaShuoRcmdFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and with attachToRoot false, so the returned root is not added to
   * any view group.
   */
  @NonNull
  public static ItemTaShuoRcmdFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaShuoRcmdFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaShuoRcmdFollowListBinding>inflateInternal(inflater, R.layout.item_ta_shuo_rcmd_follow_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTaShuoRcmdFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaShuoRcmdFollowListBinding>inflateInternal(inflater, R.layout.item_ta_shuo_rcmd_follow_list, null, false, component);
  }

  /**
   * Returns a binding for a view already inflated from item_ta_shuo_rcmd_follow_list, using the
   * default component.
   */
  public static ItemTaShuoRcmdFollowListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaShuoRcmdFollowListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTaShuoRcmdFollowListBinding)bind(component, view, R.layout.item_ta_shuo_rcmd_follow_list);
  }
}
