/*
 * Gives typed access to the views of the activity_main layout, a title view and a recycler, held
 * as final fields that are set once at construction. Callers get an instance through the static
 * inflate or bind factories. Each factory resolves to ViewDataBinding with the layout resource,
 * which creates the concrete subclass and fills its view slots.
 */
package com.kotlin.android.ugc.detail.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.ugc.detail.component.R;
import com.kotlin.android.ugc.detail.component.ui.widget.UgcTitleView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView multiTypeRecycler;

  @NonNull
  public final UgcTitleView titleView;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the view arguments
   * arrive already located in the inflated tree.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView multiTypeRecycler, UgcTitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiTypeRecycler = multiTypeRecycler;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. The root is only a source of layout params unless
    // attachToRoot is true, in which case the tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the inflated tree detached and without layout
    // params from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // The cast in the overload below assumes view is the root of an inflated activity_main layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
