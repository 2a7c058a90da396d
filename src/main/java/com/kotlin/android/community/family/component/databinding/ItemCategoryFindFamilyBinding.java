/*
 * Holds typed references to the four views of the item_category_find_family layout: a
 * RecyclerView, a title ConstraintLayout, a right-side LinearLayout and a title TextView, all kept
 * as final fields. The static bind and inflate overloads all reach ViewDataBinding's bind or
 * inflateInternal with that layout id and cast the result. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.kotlin.android.community.family.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.community.family.component.R;

public abstract class ItemCategoryFindFamilyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ctlRv;

  @NonNull
  public final ConstraintLayout ctlTitle;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns each field once from the views the subclass located. ItemCategoryFindFamilyBindingImpl
   * passes 0 for _localFieldCount.
   */
  protected ItemCategoryFindFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ctlRv, ConstraintLayout ctlTitle, LinearLayout llRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlRv = ctlRv;
    this.ctlTitle = ctlTitle;
    this.llRight = llRight;
    this.tvTitle = tvTitle;
  }

  /**
   * Binds a view already inflated from item_category_find_family, using the default component.
   */
  public static ItemCategoryFindFamilyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCategoryFindFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload. attachToRoot decides whether the view is added to
    // root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryFindFamilyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCategoryFindFamilyBinding)bind(component, view, R.layout.item_category_find_family);
  }

  @Deprecated
  @NonNull
  public static ItemCategoryFindFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCategoryFindFamilyBinding)inflateInternal(inflater, R.layout.item_category_find_family, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryFindFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoryFindFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is returned detached and its root layout params are not
    // applied until it is added to a parent.
    return (ItemCategoryFindFamilyBinding)inflateInternal(inflater, R.layout.item_category_find_family, null, false, component);
  }
}
