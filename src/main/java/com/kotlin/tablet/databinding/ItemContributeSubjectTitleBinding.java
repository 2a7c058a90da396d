/*
 * Gives the abstract binding type for item_contribute_subject_title, with static factories. Every
 * inflate overload ends in inflateInternal with that layout, and bind casts the binding created
 * for an existing view. The overloads that take no component fill in DataBindingUtil's default
 * component.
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
 * Binding for item_contribute_subject_title.
 */
public abstract class ItemContributeSubjectTitleBinding extends ViewDataBinding {
  /**
   * No view fields are declared here, so the constructor only forwards to ViewDataBinding.
   */
  protected ItemContributeSubjectTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemContributeSubjectTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContributeSubjectTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root supplies layout parameters, and when attachToRoot is true the inflated view is also
    // added to it.
    return ViewDataBinding.<ItemContributeSubjectTitleBinding>inflateInternal(inflater, R.layout.item_contribute_subject_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContributeSubjectTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContributeSubjectTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the new view is not attached anywhere.
    return ViewDataBinding.<ItemContributeSubjectTitleBinding>inflateInternal(inflater, R.layout.item_contribute_subject_title, null, false, component);
  }

  public static ItemContributeSubjectTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContributeSubjectTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the given component instead of the default one, and casts the runtime's general binding
    // result to this type.
    return (ItemContributeSubjectTitleBinding)bind(component, view, R.layout.item_contribute_subject_title);
  }
}
