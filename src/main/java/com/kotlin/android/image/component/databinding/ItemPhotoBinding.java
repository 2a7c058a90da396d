/*
 * Gives typed access to the four child views of the item_photo layout. Both inflate overloads
 * build the view tree and hand its root to bind, which looks up action, camera, cover and icon by
 * id. bind also works on a tree inflated elsewhere. An instance exists only if every lookup
 * succeeds, so all public fields are non-null.
 */
package com.kotlin.android.image.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.image.component.R;

public final class ItemPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView action;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final AppCompatImageView icon;

  private ItemPhotoBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView action,
      @NonNull ImageView camera, @NonNull ImageView cover, @NonNull AppCompatImageView icon) {
    this.rootLayout = rootLayout;
    this.action = action;
    this.camera = camera;
    this.cover = cover;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches. Attachment happens
    // below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first missing view. For
    // example, it holds R.id.camera when action exists but camera does not.
    missingId: {
      id = R.id.action;
      ImageView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.camera;
      ImageView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise a ClassCastException
      // replaces the missing-view error.
      return new ItemPhotoBinding((ConstraintLayout) rootView, action, camera, cover, icon);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
