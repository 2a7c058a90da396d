/*
 * Declares the data-binding base for the publish-search layout: a refresh layout, a search edit
 * text and a RecyclerView, exposed as final fields set by the constructor. A concrete subclass
 * supplies the binding logic. The static inflate and bind overloads fill in the default component
 * from DataBindingUtil. They delegate to ViewDataBinding, which inflates or binds the
 * act_publish_search layout and returns the matching binding.
 */
package com.kotlin.android.search.newcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.search.newcomponent.R;
import com.kotlin.android.widget.search.SearchEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActPublishSearchBinding extends ViewDataBinding {

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final SearchEditText searchEditText;

  @NonNull
  public final RecyclerView searchRv;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its tracking of observed
   * fields from it.
   */
  protected ActPublishSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout mRefreshLayout, SearchEditText searchEditText, RecyclerView searchRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRefreshLayout = mRefreshLayout;
    this.searchEditText = searchEditText;
    this.searchRv = searchRv;
  }

  @NonNull
  public static ActPublishSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads differ from the deprecated ones only in taking the default
    // component rather than a caller-supplied one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActPublishSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPublishSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActPublishSearchBinding>inflateInternal(inflater, R.layout.act_publish_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActPublishSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the binding's root is a detached view.
    return ViewDataBinding.<ActPublishSearchBinding>inflateInternal(inflater, R.layout.act_publish_search, null, false, component);
  }

  public static ActPublishSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPublishSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already-inflated view. The cast assumes the view was inflated from
    // act_publish_search; another layout gives a binding of a different type and a
    // ClassCastException here.
    return (ActPublishSearchBinding)bind(component, view, R.layout.act_publish_search);
  }
}
