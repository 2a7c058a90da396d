/*
 * Declares the abstract binding type for fragment_hot_post, exposing a MultiStateView, a
 * SmartRefreshLayout and a RecyclerView as final fields set once by the constructor. The static
 * bind and inflate overloads pass this layout's resource id to the ViewDataBinding helpers. When
 * the caller gives no component, DataBindingUtil's default is used, and the result is cast to this
 * type. FragmentHotPostBindingImpl fills the fields from the inflated views.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHotPostBinding extends ViewDataBinding {
  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Field order here is multiStateView, refreshLayout, recyclerView, which the subclass must match
   * when it passes its slots.
   */
  protected FragmentHotPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiStateView multiStateView, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiStateView = multiStateView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  public static FragmentHotPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHotPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding the library builds for this layout id is cast, so the view must come from this
    // layout for the cast to hold.
    return (FragmentHotPostBinding)bind(component, view, R.layout.fragment_hot_post);
  }

  @NonNull
  public static FragmentHotPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHotPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's current default component, like every overload here that takes no
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates into root when attachToRoot is true and creates the binding from the
    // inflated tree.
    return (FragmentHotPostBinding)inflateInternal(inflater, R.layout.fragment_hot_post, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHotPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root gets no container layout params.
    return (FragmentHotPostBinding)inflateInternal(inflater, R.layout.fragment_hot_post, null, false, component);
  }
}
