/*
 * Exposes the root layout and the bottom text view of the contribute bottom item, plus the
 * bindable item that the subclass writes into them. All the inflate and bind overloads target
 * item_contribute_bottom. The short forms fill in the default binding component and delegate to
 * the component-taking forms, which call inflateInternal or the base bind.
 */
package com.kotlin.tablet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.tablet.R;
import com.kotlin.tablet.adapter.ContributeBottomItem;

public abstract class ItemContributeBottomBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvBottomText;

  /**
   * Read by the subclass for the bottom text and for clicks; it is assigned through setItem, which
   * also schedules a rebind.
   */
  @Bindable
  protected ContributeBottomItem item;

  /**
   * Stores the views handed over by the subclass from its mapped bindings array.
   */
  protected ItemContributeBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, TextView tvBottomText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.tvBottomText = tvBottomText;
  }

  public abstract void setItem(@Nullable ContributeBottomItem item);

  @Nullable
  public ContributeBottomItem getItem() {
    return item;
  }

  @NonNull
  public static ItemContributeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot decides whether the new view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContributeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemContributeBottomBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContributeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContributeBottomBinding>inflateInternal(inflater, R.layout.item_contribute_bottom, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemContributeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemContributeBottomBinding>inflateInternal(inflater, R.layout.item_contribute_bottom, null, false, component);
  }

  @Deprecated
  public static ItemContributeBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_contribute_bottom.
    return (ItemContributeBottomBinding)bind(component, view, R.layout.item_contribute_bottom);
  }
}
