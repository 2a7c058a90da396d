/*
 * Defines the data-binding holder for the main publish dialog: a close image and a RecyclerView,
 * with the layout root held by ViewDataBinding. The static bind and inflate overloads route
 * through the library's bind and inflateInternal with R.layout.dialog_main_publish_layout. The
 * library picks the concrete subclass registered for that layout and returns it cast to this type.
 * The overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.R;

public abstract class DialogMainPublishLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * localFieldCount tells ViewDataBinding how many observable fields to track; the subclass passes
   * 0.
   */
  protected DialogMainPublishLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.recyclerView = recyclerView;
  }

  public static DialogMainPublishLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view. The view must come from dialog_main_publish_layout for the
    // library to map it to this binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMainPublishLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMainPublishLayoutBinding)bind(component, view, R.layout.dialog_main_publish_layout);
  }

  @NonNull
  public static DialogMainPublishLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      boolean attachToParent) {
    // container only supplies layout params unless attachToParent is true, in which case the root
    // is added to it.
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMainPublishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    return (DialogMainPublishLayoutBinding)inflateInternal(inflater, R.layout.dialog_main_publish_layout, container, attachToParent, component);
  }

  @NonNull
  public static DialogMainPublishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMainPublishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no container and no attachment, so the root has no parent when the binding is
    // returned.
    return (DialogMainPublishLayoutBinding)inflateInternal(inflater, R.layout.dialog_main_publish_layout, null, false, component);
  }
}
