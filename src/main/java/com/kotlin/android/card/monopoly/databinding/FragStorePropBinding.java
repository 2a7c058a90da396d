/*
 * Exposes the two views of R.layout.frag_store_prop, a MultiStateView and a RecyclerView, as final
 * fields set once in the constructor. The inflate overloads pass that layout id to
 * ViewDataBinding.inflateInternal, using DataBindingUtil's default component when none is given.
 * bind wraps a tree that was already inflated. No bindable variables exist, so the binding only
 * holds these two views for the caller.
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

@SuppressWarnings("unused")
public abstract class FragStorePropBinding extends ViewDataBinding {
  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; both views are kept as given, so the
   * subclass must resolve them first.
   */
  protected FragStorePropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiStateView multiStateView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiStateView = multiStateView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragStorePropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragStorePropBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the top view gets no container layout params and stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragStorePropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params, and attachToRoot decides whether the tree is also added to
    // root.
    return ViewDataBinding.<FragStorePropBinding>inflateInternal(inflater, R.layout.frag_store_prop, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragStorePropBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragStorePropBinding>inflateInternal(inflater, R.layout.frag_store_prop, null, false, component);
  }

  public static FragStorePropBinding bind(@NonNull View view) {
    // Use this when the frag_store_prop tree was inflated elsewhere and only needs wrapping.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragStorePropBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the frag_store_prop binding, and the cast narrows the returned
    // ViewDataBinding.
    return (FragStorePropBinding)bind(component, view, R.layout.frag_store_prop);
  }
}
