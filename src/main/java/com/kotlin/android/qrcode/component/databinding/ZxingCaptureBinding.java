/*
 * Abstract binding for the zxing_capture layout that exposes a single DecoratedBarcodeView as a
 * final field. Every static bind and inflate overload passes R.layout.zxing_capture to the
 * ViewDataBinding helpers. The shorter overloads use the default binding component, and the
 * one-argument inflate supplies a null parent with no attaching.
 */
package com.kotlin.android.qrcode.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.qrcode.component.R;
import com.kotlin.android.qrcode.component.journeyapps.barcodescanner.DecoratedBarcodeView;

public abstract class ZxingCaptureBinding extends ViewDataBinding {
  @NonNull
  public final DecoratedBarcodeView barcodeView;

  /**
   * Stores the view that the subclass has already cast, after the base class records the
   * component, the root and the count of observed fields.
   */
  protected ZxingCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DecoratedBarcodeView barcodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeView = barcodeView;
  }

  public static ZxingCaptureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZxingCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZxingCaptureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the registered mapper returning ZxingCaptureBindingImpl, which it builds
    // only for a root tagged layout/zxing_capture_0.
    return (ZxingCaptureBinding)bind(component, view, R.layout.zxing_capture);
  }

  @Deprecated
  @NonNull
  public static ZxingCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ZxingCaptureBinding)inflateInternal(inflater, R.layout.zxing_capture, root, attachToRoot, component);
  }

  @NonNull
  public static ZxingCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZxingCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is neither attached nor given a container's layout params.
    return (ZxingCaptureBinding)inflateInternal(inflater, R.layout.zxing_capture, null, false, component);
  }
}
