/*
 * Declares the data-binding base for the group-search layout: an auto-hint layout, a multi-state
 * view, a RecyclerView inside a refresh layout, a search edit text and a cancel TextView. A
 * concrete subclass sets these six views through the protected constructor. The static inflate and
 * bind overloads resolve the default component from DataBindingUtil and delegate to
 * ViewDataBinding, all for the act_search_group layout.
 */
package com.kotlin.android.search.newcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.search.newcomponent.R;
import com.kotlin.android.widget.autohintlayout.AutoHintLayout;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.kotlin.android.widget.search.SearchEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActSearchGroupBinding extends ViewDataBinding {

  @NonNull
  public final AutoHintLayout autoHintLayout;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SearchEditText searchView;

  @NonNull
  public final TextView searchCancelTv;

  /**
   * The views arrive in a fixed order, and a subclass must pass them in exactly this order.
   * Swapping two of the same type, as with the TextView, would not be caught by the compiler.
   */
  protected ActSearchGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoHintLayout autoHintLayout, MultiStateView multiStateView, RecyclerView recycleView,
      SmartRefreshLayout refreshLayout, SearchEditText searchView, TextView searchCancelTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoHintLayout = autoHintLayout;
    this.multiStateView = multiStateView;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.searchView = searchView;
    this.searchCancelTv = searchCancelTv;
  }

  @NonNull
  public static ActSearchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form adds DataBindingUtil's default component and forwards to the
    // deprecated four-argument form, which does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActSearchGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSearchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed to ViewDataBinding unchanged, so with true and a non-null root the
    // inflated layout is added to that parent.
    return ViewDataBinding.<ActSearchGroupBinding>inflateInternal(inflater, R.layout.act_search_group, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActSearchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached, with no parent to supply layout params.
    return ViewDataBinding.<ActSearchGroupBinding>inflateInternal(inflater, R.layout.act_search_group, null, false, component);
  }

  public static ActSearchGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSearchGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from act_search_group. For a view from another layout the returned
    // binding is of another type, and this cast throws ClassCastException.
    return (ActSearchGroupBinding)bind(component, view, R.layout.act_search_group);
  }
}
