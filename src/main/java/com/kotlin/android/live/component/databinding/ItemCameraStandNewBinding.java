/*
 * Binds item_camera_stand_new, holding the root ConstraintLayout and five children: cameraBgView
 * (a plain View), the cameraCv CardView, the cameraIv image, maskView (a plain View) and the
 * titleTv text. bind looks the children up in that order, storing each id before its lookup. It
 * stops at the first child that findChildViewById cannot find, and the remaining ids are not
 * checked. The stored id becomes a resource name in a NullPointerException, so callers get either
 * a fully populated binding or an exception, never a binding with null fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.live.component.R;

public final class ItemCameraStandNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View cameraBgView;

  @NonNull
  public final CardView cameraCv;

  @NonNull
  public final AppCompatImageView cameraIv;

  @NonNull
  public final View maskView;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public static ItemCameraStandNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameraStandNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_camera_stand_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraStandNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cameraBgView;
      // cameraBgView and maskView are typed as plain View, so whatever widget carries these ids is
      // accepted. The other three lookups need their specific widget types.
      View cameraBgView = ViewBindings.findChildViewById(rootView, id);
      if (cameraBgView == null) {
        break missingId;
      }

      id = R.id.cameraCv;
      CardView cameraCv = ViewBindings.findChildViewById(rootView, id);
      if (cameraCv == null) {
        break missingId;
      }

      id = R.id.cameraIv;
      AppCompatImageView cameraIv = ViewBindings.findChildViewById(rootView, id);
      if (cameraIv == null) {
        break missingId;
      }

      // Example: if maskView is missing, the block exits here with maskView's id, and titleTv is
      // never looked up.
      id = R.id.maskView;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ItemCameraStandNewBinding((ConstraintLayout) rootView, cameraBgView, cameraCv,
          cameraIv, maskView, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ItemCameraStandNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View cameraBgView, @NonNull CardView cameraCv, @NonNull AppCompatImageView cameraIv,
      @NonNull View maskView, @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.cameraBgView = cameraBgView;
    this.cameraCv = cameraCv;
    this.cameraIv = cameraIv;
    this.maskView = maskView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
