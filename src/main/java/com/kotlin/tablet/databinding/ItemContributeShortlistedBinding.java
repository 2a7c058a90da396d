/*
 * Declares the exposed view of the item_contribute_shortlisted row and the static entry points
 * that create the row's binding, either by inflating the layout or by binding a view that is
 * already inflated. Every overload ends in ViewDataBinding.inflateInternal or bind with the same
 * layout id, and that id decides which binding the library builds. The non-deprecated overloads
 * only add DataBindingUtil's default component. Only the serial-number text view is public here;
 * the row's other views are private fields of the implementation.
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
 * Binding for item_contribute_shortlisted.
 */
public abstract class ItemContributeShortlistedBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvSerialNumber;

  /**
   * Protected, so instances come from the static factories below; the subclass passes in the view
   * it found for this field.
   */
  protected ItemContributeShortlistedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvSerialNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSerialNumber = tvSerialNumber;
  }

  @NonNull
  public static ItemContributeShortlistedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContributeShortlistedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<ItemContributeShortlistedBinding>inflateInternal(inflater, R.layout.item_contribute_shortlisted, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContributeShortlistedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContributeShortlistedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null, so the root's layout_ attributes have no parent to resolve against, and
    // the caller must attach the returned view itself.
    return ViewDataBinding.<ItemContributeShortlistedBinding>inflateInternal(inflater, R.layout.item_contribute_shortlisted, null, false, component);
  }

  public static ItemContributeShortlistedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContributeShortlistedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_contribute_shortlisted; the layout id picks the
    // binding that is built for it, which is why the cast to this type holds.
    return (ItemContributeShortlistedBinding)bind(component, view, R.layout.item_contribute_shortlisted);
  }
}
