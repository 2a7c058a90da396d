/*
 * Declares the abstract binding type for activity_derivative_home, with the multi-state container,
 * list, refresh layout and title bar as final fields set once in the constructor. Each static bind
 * and inflate overload ends in a ViewDataBinding helper, called with this layout's resource id.
 * When no component is given, DataBindingUtil's default component is passed. The result is cast to
 * this type. ActivityDerivativeHomeBindingImpl supplies the view lookup and the binding logic.
 */
package com.kotlin.android.derivative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.derivative.R;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.kotlin.android.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityDerivativeHomeBinding extends ViewDataBinding {
  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The subclass passes 0 because this layout
   * observes no fields.
   */
  protected ActivityDerivativeHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiStateView multiStateView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiStateView = multiStateView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  public static ActivityDerivativeHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDerivativeHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding for this layout id, and the cast requires that binding to be
    // of this type.
    return (ActivityDerivativeHomeBinding)bind(component, view, R.layout.activity_derivative_home);
  }

  @NonNull
  public static ActivityDerivativeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDerivativeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds, the same one the
    // one-argument inflate and bind use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDerivativeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout, optionally into root, and creates the binding from the
    // result.
    return (ActivityDerivativeHomeBinding)inflateInternal(inflater, R.layout.activity_derivative_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDerivativeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the root gets no layout
    // params from a container.
    return (ActivityDerivativeHomeBinding)inflateInternal(inflater, R.layout.activity_derivative_home, null, false, component);
  }
}
