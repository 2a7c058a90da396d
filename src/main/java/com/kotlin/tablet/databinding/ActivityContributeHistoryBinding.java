/*
 * Exposes the views of the activity_contribute_history layout, a RecyclerView, a MultiStateView
 * and a SmartRefreshLayout, as final fields of a binding typed for that layout. Instances come
 * from the static inflate and bind methods. The overloads that are not deprecated supply
 * DataBindingUtil's default component and delegate to the overloads that pass
 * R.layout.activity_contribute_history to ViewDataBinding.
 */
package com.kotlin.tablet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.widget.multistate.MultiStateView;
import com.kotlin.tablet.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityContributeHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView historyRv;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Each view argument is stored exactly as given, so a subclass must pass views that were found
   * in this layout's tree.
   */
  protected ActivityContributeHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView historyRv, MultiStateView multiStateView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyRv = historyRv;
    this.multiStateView = multiStateView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated view is added to root; otherwise
   * root, when given, only supplies layout parameters.
   */
  @NonNull
  public static ActivityContributeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContributeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContributeHistoryBinding>inflateInternal(inflater, R.layout.activity_contribute_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContributeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContributeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContributeHistoryBinding>inflateInternal(inflater, R.layout.activity_contribute_history, null, false, component);
  }

  public static ActivityContributeHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContributeHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class keys the bind on the layout id, and the cast narrows the returned
    // ViewDataBinding to this type.
    return (ActivityContributeHistoryBinding)bind(component, view, R.layout.activity_contribute_history);
  }
}
