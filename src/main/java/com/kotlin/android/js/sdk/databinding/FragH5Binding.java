/*
 * Declares the data-binding view holder for frag_h5, which exposes its progressBar child and the
 * FrameLayout with id webView. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * the frag_h5 layout, and the bind overloads go through ViewDataBinding.bind. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The concrete FragH5BindingImpl
 * supplies the two views through the protected constructor.
 */
package com.kotlin.android.js.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.js.sdk.R;

public abstract class FragH5Binding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout webView;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; FragH5BindingImpl
   * passes 0.
   */
  protected FragH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, FrameLayout webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @NonNull
  public static FragH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned binding's root is not attached to any
    // parent.
    return ViewDataBinding.<FragH5Binding>inflateInternal(inflater, R.layout.frag_h5, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragH5Binding>inflateInternal(inflater, R.layout.frag_h5, parent, attachToParent, component);
  }

  public static FragH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragH5Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from frag_h5, because ViewDataBinding.bind resolves
    // the binding by that layout id.
    return (FragH5Binding)bind(component, view, R.layout.frag_h5);
  }
}
