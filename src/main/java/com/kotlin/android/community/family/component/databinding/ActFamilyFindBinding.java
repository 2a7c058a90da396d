/*
 * Declares the data-binding holder for the act_family_find layout, exposing its MultiStateView and
 * family RecyclerView as final fields that a subclass constructor fills once. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the act_family_find layout id. Both bind
 * overloads go through ViewDataBinding.bind with that same id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() in its place.
 */
package com.kotlin.android.community.family.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.community.family.component.R;
import com.kotlin.android.widget.multistate.MultiStateView;

public abstract class ActFamilyFindBinding extends ViewDataBinding {
  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView rvFamily;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass shown
   * here passes 0 because the layout observes nothing.
   */
  protected ActFamilyFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiStateView multiStateView, RecyclerView rvFamily) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiStateView = multiStateView;
    this.rvFamily = rvFamily;
  }

  @NonNull
  public static ActFamilyFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActFamilyFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActFamilyFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActFamilyFindBinding>inflateInternal(inflater, R.layout.act_family_find, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActFamilyFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActFamilyFindBinding>inflateInternal(inflater, R.layout.act_family_find, null, false, component);
  }

  public static ActFamilyFindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActFamilyFindBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, so the view must come from act_family_find for the cast to
    // hold.
    return (ActFamilyFindBinding)bind(component, view, R.layout.act_family_find);
  }
}
