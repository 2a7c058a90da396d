/*
 * Holds typed references to the three views of the item_category_item_find_family layout: an icon
 * ImageView, a LinearLayout container and a name TextView, each a final field. Every static bind
 * and inflate overload reaches ViewDataBinding's bind or inflateInternal with that layout id and
 * casts the result. Overloads lacking a component pass DataBindingUtil.getDefaultComponent().
 */
package com.kotlin.android.community.family.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.community.family.component.R;

public abstract class ItemCategoryItemFindFamilyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvName;

  /**
   * Sets each field once from the views the subclass located.
   * ItemCategoryItemFindFamilyBindingImpl passes 0 for _localFieldCount.
   */
  protected ItemCategoryItemFindFamilyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, LinearLayout llContainer, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llContainer = llContainer;
    this.tvName = tvName;
  }

  /**
   * Binds a view already inflated from item_category_item_find_family, using the default
   * component.
   */
  public static ItemCategoryItemFindFamilyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCategoryItemFindFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload. attachToRoot decides whether the view is added to
    // root now.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryItemFindFamilyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCategoryItemFindFamilyBinding)bind(component, view, R.layout.item_category_item_find_family);
  }

  @Deprecated
  @NonNull
  public static ItemCategoryItemFindFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCategoryItemFindFamilyBinding)inflateInternal(inflater, R.layout.item_category_item_find_family, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryItemFindFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoryItemFindFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated view is returned detached, without its root layout
    // params applied.
    return (ItemCategoryItemFindFamilyBinding)inflateInternal(inflater, R.layout.item_category_item_find_family, null, false, component);
  }
}
