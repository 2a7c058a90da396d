/*
 * Exposes the views of the activity_contribute layout, a RecyclerView and a MultiStateView, as
 * final fields of a binding typed for that layout. Callers get an instance only through the static
 * inflate or bind methods. The public overloads fill in DataBindingUtil's default component and
 * forward to the deprecated overloads, which hand the layout id to ViewDataBinding. The fields are
 * set once in the constructor, so they point at the same views for the life of the binding.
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

public abstract class ActivityContributeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contributeRv;

  @NonNull
  public final MultiStateView multiStateView;

  /**
   * Subclasses pass in views already found in the inflated tree, and _localFieldCount sizes the
   * base class's table of observed fields.
   */
  protected ActivityContributeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contributeRv, MultiStateView multiStateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contributeRv = contributeRv;
    this.multiStateView = multiStateView;
  }

  @NonNull
  public static ActivityContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContributeBinding>inflateInternal(inflater, R.layout.activity_contribute, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root view is left detached for
    // the caller to add.
    return ViewDataBinding.<ActivityContributeBinding>inflateInternal(inflater, R.layout.activity_contribute, null, false, component);
  }

  public static ActivityContributeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContributeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for this view, and the result is
    // cast to this type.
    return (ActivityContributeBinding)bind(component, view, R.layout.activity_contribute);
  }
}
