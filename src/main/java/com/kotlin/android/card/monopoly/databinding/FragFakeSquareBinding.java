/*
 * Declares typed fields for the two views of the frag_fake_square layout, a MultiStateView and a
 * RecyclerView, with no bindable variables. Each static factory calls ViewDataBinding inflate or
 * bind with this layout id, and the overloads without a component use DataBindingUtil's default.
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

public abstract class FragFakeSquareBinding extends ViewDataBinding {
  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Receives the root MultiStateView and the id-mapped RecyclerView from the subclass's view
   * array.
   */
  protected FragFakeSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiStateView multiStateView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiStateView = multiStateView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragFakeSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and detached, through the deprecated component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragFakeSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragFakeSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the inflated layout; attachToRoot decides whether the view is added
    // to root.
    return ViewDataBinding.<FragFakeSquareBinding>inflateInternal(inflater, R.layout.frag_fake_square, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragFakeSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragFakeSquareBinding>inflateInternal(inflater, R.layout.frag_fake_square, null, false, component);
  }

  public static FragFakeSquareBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragFakeSquareBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned for the view is cast to this abstract type.
    return (FragFakeSquareBinding)bind(component, view, R.layout.frag_fake_square);
  }
}
