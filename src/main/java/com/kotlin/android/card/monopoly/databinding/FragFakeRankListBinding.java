/*
 * Declares typed fields for the three views of the frag_fake_rank_list layout: a MultiStateView, a
 * SmartRefreshLayout and a RecyclerView, with no bindable variables. Each static factory calls
 * ViewDataBinding inflate or bind with this layout id, and the overloads without a component use
 * DataBindingUtil's default one.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragFakeRankListBinding extends ViewDataBinding {
  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes the root MultiStateView and the two id-mapped views from the bound view
   * array.
   */
  protected FragFakeRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiStateView multiStateView, SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiStateView = multiStateView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragFakeRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and detached, through the deprecated component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragFakeRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragFakeRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the inflated layout; attachToRoot decides whether the view is added
    // to root.
    return ViewDataBinding.<FragFakeRankListBinding>inflateInternal(inflater, R.layout.frag_fake_rank_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragFakeRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragFakeRankListBinding>inflateInternal(inflater, R.layout.frag_fake_rank_list, null, false, component);
  }

  public static FragFakeRankListBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragFakeRankListBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this abstract type.
    return (FragFakeRankListBinding)bind(component, view, R.layout.frag_fake_rank_list);
  }
}
