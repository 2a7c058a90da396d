package com.kotlin.tablet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.widget.multistate.MultiStateView;
import com.kotlin.tablet.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract binding for frag_mine_create. Subclasses pass in the list, empty-text, state and
 * refresh views, which are then fixed for the binding's life.
 */
public abstract class FragMineCreateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged. The view references are stored as
   * given.
   */
  protected FragMineCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView emptyTextView, MultiStateView multiStateView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.emptyTextView = emptyTextView;
    this.multiStateView = multiStateView;
    this.refreshLayout = refreshLayout;
  }

  /** Inflates and binds the layout. */
  @NonNull
  public static FragMineCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** Inflates and binds the layout. */
  @Deprecated
  @NonNull
  public static FragMineCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters from the XML are not resolved against any
    // container.
    return ViewDataBinding.<FragMineCreateBinding>inflateInternal(inflater, R.layout.frag_mine_create, null, false, component);
  }

  /** Inflates and binds the layout within a parent ViewGroup. */
  @NonNull
  public static FragMineCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** Inflates and binds the layout within a parent ViewGroup. */
  @Deprecated
  @NonNull
  public static FragMineCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters. The view is added only when attachToRoot is
    // true.
    return ViewDataBinding.<FragMineCreateBinding>inflateInternal(inflater, R.layout.frag_mine_create, root, attachToRoot, component);
  }

  /** Binds the root View of an inflated layout to a new instance of FragMineCreateBinding. */
  public static FragMineCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** Binds the root View of an inflated layout to a new instance of FragMineCreateBinding. */
  @Deprecated
  public static FragMineCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from frag_mine_create.
    return (FragMineCreateBinding)bind(component, view, R.layout.frag_mine_create);
  }
}
