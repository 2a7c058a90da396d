/*
 * Declares the binding for the item_community_my_family layout and exposes its card view, image,
 * name text and update-count text as final fields that the constructor assigns once. The item
 * field carries the view model whose data the subclass writes into those views. Static inflate and
 * bind overloads get the concrete binding for R.layout.item_community_my_family; the forms without
 * a component argument delegate to the deprecated ones using DataBindingUtil's default component.
 */
package com.kotlin.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.community.R;

import app.community.binder.MyFamilyViewModel;

public abstract class ItemCommunityMyFamilyBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView updateCount;

  @Bindable
  protected MyFamilyViewModel item;

  /**
   * A subclass must pass the views in the order card view, image, name, update count; swapping two
   * arguments of the same type, such as the two TextViews, would compile but bind the wrong view.
   */
  protected ItemCommunityMyFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView image, TextView name, TextView updateCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.image = image;
    this.name = name;
    this.updateCount = updateCount;
  }

  public abstract void setItem(@Nullable MyFamilyViewModel item);

  @Nullable
  public MyFamilyViewModel getItem() {
    return item;
  }

  @NonNull
  public static ItemCommunityMyFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommunityMyFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunityMyFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding, attached to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemCommunityMyFamilyBinding>inflateInternal(inflater, R.layout.item_community_my_family, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCommunityMyFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityMyFamilyBinding>inflateInternal(inflater, R.layout.item_community_my_family, null, false, component);
  }

  public static ItemCommunityMyFamilyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityMyFamilyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_community_my_family.
    return (ItemCommunityMyFamilyBinding)bind(component, view, R.layout.item_community_my_family);
  }
}
