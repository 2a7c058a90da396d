/*
 * Abstract binding for the view_community_person_header_rl layout, which exposes no views and no
 * bindable variables of its own. Every inflate and bind overload ends in one of three forms that
 * pass the layout id and a binding component to the ViewDataBinding helpers. The shorter overloads
 * only add DataBindingUtil's default component.
 */
package com.kotlin.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.community.R;

public abstract class ViewCommunityPersonHeaderRlBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass watches; the implementation
   * below passes 0 because the layout has no variables.
   */
  protected ViewCommunityPersonHeaderRlBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewCommunityPersonHeaderRlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated view to root; false only uses root, which may be
    // null, for the new view's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCommunityPersonHeaderRlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewCommunityPersonHeaderRlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCommunityPersonHeaderRlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_community_person_header_rl and returns the binding instance that
    // DataBindingUtil's machinery creates for that layout.
    return ViewDataBinding.<ViewCommunityPersonHeaderRlBinding>inflateInternal(inflater, R.layout.view_community_person_header_rl, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewCommunityPersonHeaderRlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCommunityPersonHeaderRlBinding>inflateInternal(inflater, R.layout.view_community_person_header_rl, null, false, component);
  }

  @Deprecated
  public static ViewCommunityPersonHeaderRlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout, because the helper looks the
    // binding up by the layout id.
    return (ViewCommunityPersonHeaderRlBinding)bind(component, view, R.layout.view_community_person_header_rl);
  }
}
