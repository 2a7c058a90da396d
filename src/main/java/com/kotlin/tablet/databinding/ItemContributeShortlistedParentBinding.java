package com.kotlin.tablet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.tablet.R;
import com.kotlin.tablet.ui.contribute.binder.ContributeParentBinder;

/**
 * Binding for the shortlisted parent item: an included title section plus a RecyclerView holding
 * the shortlisted rows.
 */
public abstract class ItemContributeShortlistedParentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView shortListRv;

  /**
   * This is the included title layout's own binding. Title views are reached through it, not
   * through this class.
   */
  @NonNull
  public final ItemContributeShortlistedTitleBinding titleBinding;

  @Bindable
  protected ContributeParentBinder mBinder;

  protected ItemContributeShortlistedParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull RecyclerView shortListRv, @NonNull ItemContributeShortlistedTitleBinding titleBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shortListRv = shortListRv;
    this.titleBinding = titleBinding;
  }

  /**
   * The same binder is later handed down to the title binding, so both layouts share one
   * ContributeParentBinder.
   */
  public abstract void setBinder(@Nullable ContributeParentBinder binder);

  @Nullable
  public ContributeParentBinder getBinder() {
    return mBinder;
  }

  @NonNull
  public static ItemContributeShortlistedParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContributeShortlistedParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContributeShortlistedParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_contribute_shortlisted_parent, including its title layout. With attachToRoot
    // false, the root only supplies layout params.
    return ViewDataBinding.<ItemContributeShortlistedParentBinding>inflateInternal(inflater, R.layout.item_contribute_shortlisted_parent, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemContributeShortlistedParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemContributeShortlistedParentBinding>inflateInternal(inflater, R.layout.item_contribute_shortlisted_parent, null, false, component);
  }

  /**
   * The view must be the root of an item_contribute_shortlisted_parent layout.
   */
  public static ItemContributeShortlistedParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContributeShortlistedParentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemContributeShortlistedParentBinding)bind(component, view, R.layout.item_contribute_shortlisted_parent);
  }
}
