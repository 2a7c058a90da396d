/*
 * Gives typed access to the barcode-scanner layout: a frame root holding a tip image, the barcode
 * surface and the viewfinder. Both inflate overloads end in bind. bind looks up the three children
 * in a fixed order and either builds the immutable holder or throws, naming the first id it could
 * not find.
 */
package com.kotlin.android.qrcode.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.qrcode.component.R;
import com.kotlin.android.qrcode.component.journeyapps.barcodescanner.BarcodeView;
import com.kotlin.android.qrcode.component.journeyapps.barcodescanner.ViewfinderView;

public final class ZxingBarcodeScannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView scanTip;

  @NonNull
  public final BarcodeView zxingBarcodeSurface;

  @NonNull
  public final ViewfinderView zxingViewfinderView;

  private ZxingBarcodeScannerBinding(@NonNull FrameLayout rootView, @NonNull ImageView scanTip,
      @NonNull BarcodeView zxingBarcodeSurface, @NonNull ViewfinderView zxingViewfinderView) {
    this.rootView = rootView;
    this.scanTip = scanTip;
    this.zxingBarcodeSurface = zxingBarcodeSurface;
    this.zxingViewfinderView = zxingViewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxingBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxingBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root, which bind
    // needs; attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.zxing_barcode_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxingBarcodeScannerBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks past the return with id still set to that lookup. If scan_tip is
    // found but zxing_barcode_surface is not, the message names the surface and the viewfinder is
    // never checked.
    missingId: {
      id = R.id.scan_tip;
      ImageView scanTip = ViewBindings.findChildViewById(rootView, id);
      if (scanTip == null) {
        break missingId;
      }

      id = R.id.zxing_barcode_surface;
      BarcodeView zxingBarcodeSurface = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeSurface == null) {
        break missingId;
      }

      id = R.id.zxing_viewfinder_view;
      ViewfinderView zxingViewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (zxingViewfinderView == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException even when
      // all three children were found.
      return new ZxingBarcodeScannerBinding((FrameLayout) rootView, scanTip, zxingBarcodeSurface,
          zxingViewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
