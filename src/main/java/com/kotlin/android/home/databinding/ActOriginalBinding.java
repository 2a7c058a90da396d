/*
 * Declares the data-binding type for the act_original layout, exposing one FrameLayout field that
 * a subclass constructor sets. Where no component is given, the inflate overloads fill in
 * DataBindingUtil.getDefaultComponent, and they finish in ViewDataBinding.inflateInternal with the
 * act_original layout id. bind likewise delegates to the base class with that id and casts the
 * result to this type.
 */
package com.kotlin.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.home.R;

public abstract class ActOriginalBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * container is stored as passed. _localFieldCount goes to the base class to size its tracking of
   * observed fields.
   */
  protected ActOriginalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActOriginalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActOriginalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActOriginalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent and the attach flag pass through unchanged, so attaching is left to the base class
    // inflation.
    return ViewDataBinding.<ActOriginalBinding>inflateInternal(inflater, R.layout.act_original, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActOriginalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the returned root is detached.
    return ViewDataBinding.<ActOriginalBinding>inflateInternal(inflater, R.layout.act_original, null, false, component);
  }

  public static ActOriginalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActOriginalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActOriginalBinding)bind(component, view, R.layout.act_original);
  }
}
