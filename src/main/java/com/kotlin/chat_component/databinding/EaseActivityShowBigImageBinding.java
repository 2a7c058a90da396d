/*
 * Gives typed access to a full-size image layout: a RelativeLayout root holding a photo view and a
 * progress bar. inflate builds the tree, attaches it to the parent if asked, and passes the root
 * to bind. bind finds both children by id, in order, and returns the holder only when both exist;
 * otherwise it throws with the readable name of the missing id.
 */
package com.kotlin.chat_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.chat_component.R;
import com.kotlin.chat_component.inner.widget.photoview.EasePhotoView;

public final class EaseActivityShowBigImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EasePhotoView photoView;

  @NonNull
  public final ProgressBar progressBar;

  private EaseActivityShowBigImageBinding(@NonNull RelativeLayout rootView,
      @NonNull EasePhotoView photoView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseActivityShowBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseActivityShowBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachment, if requested, happens in the
    // next step so that the root view rather than the parent reaches bind.
    View root = inflater.inflate(R.layout.ease_activity_show_big_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseActivityShowBigImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The photo view sits under the id image, so the field name and the id differ.
      id = R.id.image;
      EasePhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // Reached only when the image lookup succeeded, so a failure here always names
      // pb_load_local.
      id = R.id.pb_load_local;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast raises ClassCastException.
      return new EaseActivityShowBigImageBinding((RelativeLayout) rootView, photoView,
          progressBar);
    }
    // getResourceName turns the integer id into its package-qualified resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
