/*
 * Declares the binding for the item_community_person_attend layout, which holds an avatar, a
 * container, four TextViews and a spacer as final fields, plus the PersonAttendBinder the layout
 * reads. The view fields are fixed at construction, while mItem changes only through the abstract
 * setItem, and getItem reads it back. The static inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.item_community_person_attend, and bind attaches to
 * a view that is already inflated; the forms without a component argument use DataBindingUtil's
 * default component.
 */
package com.kotlin.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.community.R;
import com.kotlin.android.community.ui.person.binder.PersonAttendBinder;
import com.kotlin.android.widget.views.CircleImageView;

/**
 * Data binding for item_community_person_attend, bound to a PersonAttendBinder. The view fields
 * come from the implementing class, and mItem stays null until set.
 */
public abstract class ItemCommunityPersonAttendBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView followView;

  @NonNull
  public final TextView signView;

  @NonNull
  public final TextView nikeNameView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final Space spacer;

  @Bindable
  protected PersonAttendBinder mItem;

  /**
   * The view arguments are stored in the order given, so the implementing class must pass avatar,
   * container, followView, signView, nikeNameView, countView and spacer in that sequence.
   */
  protected ItemCommunityPersonAttendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatar, ConstraintLayout container, TextView followView,
      TextView signView, TextView nikeNameView, TextView countView, Space spacer) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here; because the fields are final, these references never change for the life
    // of the binding.
    this.avatar = avatar;
    this.container = container;
    this.followView = followView;
    this.signView = signView;
    this.nikeNameView = nikeNameView;
    this.countView = countView;
    this.spacer = spacer;
  }

  public abstract void setItem(@Nullable PersonAttendBinder item);

  @Nullable
  public PersonAttendBinder getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCommunityPersonAttendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the returned root is not added to root, though root can still shape
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommunityPersonAttendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunityPersonAttendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityPersonAttendBinding>inflateInternal(inflater, R.layout.item_community_person_attend, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCommunityPersonAttendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null parent with attachToRoot false, so no parent layout parameters apply
    // to the root view.
    return ViewDataBinding.<ItemCommunityPersonAttendBinding>inflateInternal(inflater, R.layout.item_community_person_attend, null, false, component);
  }

  public static ItemCommunityPersonAttendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityPersonAttendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding lookup which binding class to create for the view.
    return (ItemCommunityPersonAttendBinding)bind(component, view, R.layout.item_community_person_attend);
  }
}
