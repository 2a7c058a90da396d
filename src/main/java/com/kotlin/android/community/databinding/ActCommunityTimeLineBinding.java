/*
 * Declares the data-binding view for act_community_time_line, exposing its state view, list and
 * pull-to-refresh container as public fields that a concrete subclass fills in. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and every bind overload
 * ends in ViewDataBinding.bind. Where no component is given, DataBindingUtil's default component
 * is used. Each overload casts the result to this type.
 */
package com.kotlin.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.community.R;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActCommunityTimeLineBinding extends ViewDataBinding {
  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The three views are stored as given and _localFieldCount goes straight to ViewDataBinding, so
   * the subclass must pass the views in exactly this parameter order.
   */
  protected ActCommunityTimeLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiStateView multiStateView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiStateView = multiStateView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActCommunityTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActCommunityTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast fails with ClassCastException if the binding built for this layout id is not of
    // this type.
    return (ActCommunityTimeLineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_community_time_line, null, false, bindingComponent);
  }

  @NonNull
  public static ActCommunityTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same path as the deprecated overload below, using DataBindingUtil's default component, which
    // is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActCommunityTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActCommunityTimeLineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_community_time_line, root, attachToRoot, bindingComponent);
  }

  public static ActCommunityTimeLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCommunityTimeLineBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an already inflated view of this layout instead of inflating a new tree; the cast
    // carries the same type assumption as inflate.
    return (ActCommunityTimeLineBinding)bind(bindingComponent, view, R.layout.act_community_time_line);
  }
}
