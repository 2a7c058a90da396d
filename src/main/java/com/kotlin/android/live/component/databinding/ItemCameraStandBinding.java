/*
 * Exposes four views of R.layout.item_camera_stand and one bindable property, item, of type
 * CameraStandBinder. setItem is abstract, so a concrete subclass decides how a new item reaches
 * the views, while getItem reads the protected field. The inflate and bind overloads follow the
 * same pattern as the other bindings: the convenience forms add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms, which call
 * ViewDataBinding with the layout id.
 */
package com.kotlin.android.live.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.live.component.R;
import com.kotlin.android.live.component.ui.adapter.CameraStandBinder;

@SuppressWarnings("unused")
public abstract class ItemCameraStandBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView coverImageView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @Bindable
  protected CameraStandBinder item;

  protected ItemCameraStandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundView, CardView cardView, AppCompatImageView coverImageView,
      AppCompatTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.cardView = cardView;
    this.coverImageView = coverImageView;
    this.titleTextView = titleTextView;
  }

  /**
   * A subclass must store the value in item, or getItem will not return it.
   */
  public abstract void setItem(@Nullable CameraStandBinder item);

  @Nullable
  public CameraStandBinder getItem() {
    return item;
  }

  @NonNull
  public static ItemCameraStandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. With attachToRoot false, a non-null root gives layout
    // params without adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCameraStandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ItemCameraStandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in one of the two deprecated forms, and both pass
    // R.layout.item_camera_stand.
    return ViewDataBinding.<ItemCameraStandBinding>inflateInternal(inflater, R.layout.item_camera_stand, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ItemCameraStandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the view detached.
    return ViewDataBinding.<ItemCameraStandBinding>inflateInternal(inflater, R.layout.item_camera_stand, null, false, component);
  }

  public static ItemCameraStandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static ItemCameraStandBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast depends on the view coming from
    // item_camera_stand.
    return (ItemCameraStandBinding)bind(component, view, R.layout.item_camera_stand);
  }
}
