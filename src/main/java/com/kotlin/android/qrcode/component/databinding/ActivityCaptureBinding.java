/*
 * Abstract binding for the activity_capture layout that exposes the barcode surface, the status
 * text and the viewfinder as final fields. Each static bind and inflate overload passes
 * R.layout.activity_capture to the ViewDataBinding helpers. The overloads without a component use
 * the default binding component, and the one-argument inflate inflates with no parent and no
 * attaching.
 */
package com.kotlin.android.qrcode.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.qrcode.component.R;
import com.kotlin.android.qrcode.component.journeyapps.barcodescanner.BarcodeView;
import com.kotlin.android.qrcode.component.ui.widgets.MViewfinderView;

public abstract class ActivityCaptureBinding extends ViewDataBinding {
  @NonNull
  public final BarcodeView barcodeSurface;

  @NonNull
  public final AppCompatTextView statusView;

  @NonNull
  public final MViewfinderView viewfinderView;

  /**
   * Only stores views that the subclass has already cast; the base constructor first records the
   * component, the root and the count of observed fields.
   */
  protected ActivityCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarcodeView barcodeSurface, AppCompatTextView statusView, MViewfinderView viewfinderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeSurface = barcodeSurface;
    this.statusView = statusView;
    this.viewfinderView = viewfinderView;
  }

  public static ActivityCaptureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCaptureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the registered mapper building ActivityCaptureBindingImpl for this
    // layout, which it does only when the root carries the layout/activity_capture_0 tag.
    return (ActivityCaptureBinding)bind(component, view, R.layout.activity_capture);
  }

  @Deprecated
  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCaptureBinding)inflateInternal(inflater, R.layout.activity_capture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument inflate below, which passes a null parent and false for
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root is neither attached nor given layout params from a container.
    return (ActivityCaptureBinding)inflateInternal(inflater, R.layout.activity_capture, null, false, component);
  }
}
