/*
 * Binds photo_list_detail_viewpager_item, a RelativeLayout holding a PhotoView and a ProgressBar,
 * into public final fields. inflate loads the layout, attaches it to a parent only when asked, and
 * calls bind. bind finds both views by id and throws a NullPointerException naming the first
 * missing one.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;
import com.dravenix.widgets.photoview.PhotoView;

public final class PhotoListDetailViewpagerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to R.id.image, not to an id named photo.
   */
  @NonNull
  public final PhotoView photo;

  @NonNull
  public final ProgressBar loading;

  private PhotoListDetailViewpagerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull PhotoView photo, @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.photo = photo;
    this.loading = loading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoListDetailViewpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoListDetailViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params without attaching; addView below attaches only on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.photo_list_detail_viewpager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoListDetailViewpagerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, keeping its id.
    int id;
    missingId: {
      // The image is checked before the progress bar, so if both are absent the message names this
      // id.
      id = R.id.image;
      PhotoView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Unlike most bindings in the package, the root is cast to RelativeLayout; any other root
      // type throws a ClassCastException here.
      return new PhotoListDetailViewpagerItemBinding((RelativeLayout) rootView, photo, loading);
    }
    // The failing id is turned into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
