/*
 * Declares the binding for the item_community_join_family layout, whose root is a FrameLayout,
 * along with static entry points that inflate the layout or attach to a view that is already
 * inflated. Each inflate and bind overload without a component argument falls back to
 * DataBindingUtil's default component, then calls the four-argument or two-argument form, which
 * gets the concrete binding through ViewDataBinding. The item field holds the view model the
 * layout reads, and only a subclass can assign it, through setItem.
 */
package com.kotlin.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.community.R;

import app.community.binder.JoinFamilyViewModel;

public abstract class ItemCommunityJoinFamilyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @Bindable
  protected JoinFamilyViewModel item;

  protected ItemCommunityJoinFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  public abstract void setItem(@Nullable JoinFamilyViewModel item);

  @Nullable
  public JoinFamilyViewModel getItem() {
    return item;
  }

  @NonNull
  public static ItemCommunityJoinFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommunityJoinFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunityJoinFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityJoinFamilyBinding>inflateInternal(inflater, R.layout.item_community_join_family, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCommunityJoinFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false returns a view tree that is not attached to any
    // parent.
    return ViewDataBinding.<ItemCommunityJoinFamilyBinding>inflateInternal(inflater, R.layout.item_community_join_family, null, false, component);
  }

  public static ItemCommunityJoinFamilyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityJoinFamilyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommunityJoinFamilyBinding)bind(component, view, R.layout.item_community_join_family);
  }
}
