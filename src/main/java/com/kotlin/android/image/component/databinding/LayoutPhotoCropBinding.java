/*
 * Holds typed references to the views of layout_photo_crop, whose root is a LinearLayout. inflate
 * builds the view tree without attaching it, adds it to parent only when asked, and then calls
 * bind. bind looks up each required child by id and throws a NullPointerException that names the
 * first one not found.
 */
package com.kotlin.android.image.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.image.component.R;

/**
 * View binding for layout_photo_crop.
 */
public final class LayoutPhotoCropBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView backgroundAppPic;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cropCL;

  @NonNull
  public final com.kotlin.android.image.component.widget.PhotoCropView cropView;

  @NonNull
  public final android.widget.ImageView headPic;

  @NonNull
  public final android.view.View success;

  @NonNull
  public final com.kotlin.android.widget.titlebar.TitleBar titleBar;

  private LayoutPhotoCropBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView backgroundAppPic, @NonNull androidx.constraintlayout.widget.ConstraintLayout cropCL, @NonNull com.kotlin.android.image.component.widget.PhotoCropView cropView, @NonNull android.widget.ImageView headPic, @NonNull android.view.View success, @NonNull com.kotlin.android.widget.titlebar.TitleBar titleBar) {
    this.rootView = rootView;
    this.backgroundAppPic = backgroundAppPic;
    this.cropCL = cropCL;
    this.cropView = cropView;
    this.headPic = headPic;
    this.success = success;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhotoCropBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhotoCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and added by hand, so the inflated root is what gets bound.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_photo_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhotoCropBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.background_app_pic;
      android.widget.ImageView backgroundAppPic = ViewBindings.findChildViewById(rootView, id);
      if (backgroundAppPic == null) {
        // This leaves the labeled block at the first missing view and skips the constructor call.
        break missingId;
      }

      id = R.id.crop_cl;
      androidx.constraintlayout.widget.ConstraintLayout cropCL = ViewBindings.findChildViewById(rootView, id);
      if (cropCL == null) {
        break missingId;
      }

      id = R.id.cropView;
      com.kotlin.android.image.component.widget.PhotoCropView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.head_pic;
      android.widget.ImageView headPic = ViewBindings.findChildViewById(rootView, id);
      if (headPic == null) {
        break missingId;
      }

      id = R.id.success;
      android.view.View success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }

      id = R.id.titleBar;
      com.kotlin.android.widget.titlebar.TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutPhotoCropBinding((android.widget.LinearLayout) rootView, backgroundAppPic, cropCL, cropView, headPic, success, titleBar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
