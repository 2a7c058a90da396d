package com.kotlin.android.publish.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.publish.component.R;

/**
 * View binding for editor_images.
 */
public final class EditorImagesBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView countView;

  @NonNull
  public final android.view.View photos;

  @NonNull
  public final android.view.View size;

  @NonNull
  public final android.widget.TextView tipView;

  @NonNull
  public final android.widget.TextView titleView;

  private EditorImagesBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView countView, @NonNull android.view.View photos, @NonNull android.view.View size, @NonNull android.widget.TextView tipView, @NonNull android.widget.TextView titleView) {
    this.rootView = rootView;
    this.countView = countView;
    this.photos = photos;
    this.size = size;
    this.tipView = tipView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.editor_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorImagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.countView;
      android.widget.TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.photos;
      android.view.View photos = ViewBindings.findChildViewById(rootView, id);
      if (photos == null) {
        break missingId;
      }

      id = R.id.size;
      android.view.View size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.tip_view;
      android.widget.TextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.titleView;
      android.widget.TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new EditorImagesBinding((android.widget.LinearLayout) rootView, countView, photos, size, tipView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
