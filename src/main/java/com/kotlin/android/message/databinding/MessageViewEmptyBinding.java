/*
 * Holds the message_view_empty layout, which exposes no views and no variables. Each static bind
 * and inflate overload passes message_view_empty to ViewDataBinding's bind or inflateInternal and
 * casts the result. The non-deprecated overloads pass DataBindingUtil's default component.
 */
package com.kotlin.android.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.message.R;

/**
 * With no view fields or variables, a subclass only has to manage its dirty flag.
 */
public abstract class MessageViewEmptyBinding extends ViewDataBinding {

  protected MessageViewEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static MessageViewEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageViewEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from message_view_empty.
    return (MessageViewEmptyBinding)bind(component, view, R.layout.message_view_empty);
  }

  @Deprecated
  @NonNull
  public static MessageViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MessageViewEmptyBinding)inflateInternal(inflater, R.layout.message_view_empty, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, the same as passing null and false to the four-argument
   * form.
   */
  @NonNull
  public static MessageViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MessageViewEmptyBinding)inflateInternal(inflater, R.layout.message_view_empty, null, false, component);
  }
}
