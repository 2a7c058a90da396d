/*
 * Declares the tvLabel handle and a CategoryLabelBinder variable for item_film_label_layout, and
 * leaves setBinder to the Impl subclass. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout id and the bind overloads reach
 * ViewDataBinding.bind. The shorter forms fill in DataBindingUtil's default component.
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
 * Binding for item_film_label_layout.
 */
public abstract class ItemFilmLabelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvLabel;

  /**
   * The Impl's root click listener reads this field when a click happens, so setting it changes
   * click handling at once; it stays null until setBinder is called.
   */
  @Bindable
  protected com.kotlin.tablet.adapter.CategoryLabelBinder mBinder;

  protected ItemFilmLabelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
  }

  /**
   * The Impl stores the binder, marks bit 0x1 dirty and requests a rebind.
   */
  public abstract void setBinder(@Nullable com.kotlin.tablet.adapter.CategoryLabelBinder binder);

  @Nullable
  public com.kotlin.tablet.adapter.CategoryLabelBinder getBinder() {
    return mBinder;
  }

  @NonNull
  public static ItemFilmLabelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilmLabelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated view to root, as LayoutInflater does.
    return ViewDataBinding.<ItemFilmLabelLayoutBinding>inflateInternal(inflater, R.layout.item_film_label_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilmLabelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilmLabelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFilmLabelLayoutBinding>inflateInternal(inflater, R.layout.item_film_label_layout, null, false, component);
  }

  public static ItemFilmLabelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilmLabelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view comes from item_film_label_layout.
    return (ItemFilmLabelLayoutBinding)bind(component, view, R.layout.item_film_label_layout);
  }
}
