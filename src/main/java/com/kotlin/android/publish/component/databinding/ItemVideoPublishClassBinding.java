/*
 * Declares a data binding for item_video_publish_class that exposes one AppCompatTextView and a
 * bindable SelectableClassBinder item. The static inflate and bind methods hand the layout id to
 * ViewDataBinding, which creates the concrete binding. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). setItem is abstract, so how an item reaches mItem is
 * up to the subclass.
 */
package com.kotlin.android.publish.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.publish.component.R;

import publish.binder.SelectableClassBinder;

public abstract class ItemVideoPublishClassBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textView;

  /**
   * Read back by getItem; this class never writes it, so it stays null unless a subclass assigns
   * it.
   */
  @Bindable
  protected SelectableClassBinder mItem;

  protected ItemVideoPublishClassBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setItem(@Nullable SelectableClassBinder item);

  @Nullable
  public SelectableClassBinder getItem() {
    return mItem;
  }

  @NonNull
  public static ItemVideoPublishClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoPublishClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemVideoPublishClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoPublishClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding, typed by the generic argument;
    // root and attachToRoot behave as in LayoutInflater.
    return ViewDataBinding.<ItemVideoPublishClassBinding>inflateInternal(inflater, R.layout.item_video_publish_class, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemVideoPublishClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoPublishClassBinding>inflateInternal(inflater, R.layout.item_video_publish_class, null, false, component);
  }

  @Deprecated
  public static ItemVideoPublishClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns a general binding for the view and layout id, which
    // is then cast to this type.
    return (ItemVideoPublishClassBinding)bind(component, view, R.layout.item_video_publish_class);
  }
}
