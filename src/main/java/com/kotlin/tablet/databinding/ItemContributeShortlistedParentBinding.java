/*
 * Declares the binding for item_contribute_shortlisted_parent, whose one exposed view is a
 * RecyclerView field set once in the constructor. Each static inflate and bind overload resolves
 * to the same layout id. The shorter overloads supply DataBindingUtil's default component. The
 * single-argument inflate also uses a null parent and does not attach the view.
 */
package com.kotlin.tablet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.tablet.R;

/**
 * Binding for item_contribute_shortlisted_parent.
 */
public abstract class ItemContributeShortlistedParentBinding extends ViewDataBinding {
  /**
   * Public and final: the constructor assigns it once from the view the implementation maps, so
   * callers reach it without a lookup.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mShortListRv;

  protected ItemContributeShortlistedParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView mShortListRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mShortListRv = mShortListRv;
  }

  @NonNull
  public static ItemContributeShortlistedParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the new view is added to root, and the binding for the inflated
    // layout is still returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContributeShortlistedParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContributeShortlistedParentBinding>inflateInternal(inflater, R.layout.item_contribute_shortlisted_parent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContributeShortlistedParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContributeShortlistedParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the caller is responsible for adding the returned root
    // view to a hierarchy.
    return ViewDataBinding.<ItemContributeShortlistedParentBinding>inflateInternal(inflater, R.layout.item_contribute_shortlisted_parent, null, false, component);
  }

  public static ItemContributeShortlistedParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContributeShortlistedParentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from this layout, because the layout id decides
    // which binding is built.
    return (ItemContributeShortlistedParentBinding)bind(component, view, R.layout.item_contribute_shortlisted_parent);
  }
}
