package com.kotlin.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.home.R;

/**
 * View binding for super_live_trailer_preview.
 */
public final class SuperLiveTrailerPreviewBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View superLiveTrailerMore;

  @NonNull
  public final android.view.View superLiveTrailerVideoView;

  @NonNull
  public final android.widget.ImageView superLiveTrailerVideoVolume;

  private SuperLiveTrailerPreviewBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View superLiveTrailerMore, @NonNull android.view.View superLiveTrailerVideoView, @NonNull android.widget.ImageView superLiveTrailerVideoVolume) {
    this.rootView = rootView;
    this.superLiveTrailerMore = superLiveTrailerMore;
    this.superLiveTrailerVideoView = superLiveTrailerVideoView;
    this.superLiveTrailerVideoVolume = superLiveTrailerVideoVolume;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperLiveTrailerPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperLiveTrailerPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.super_live_trailer_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperLiveTrailerPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.super_live_trailer_more;
      android.view.View superLiveTrailerMore = ViewBindings.findChildViewById(rootView, id);
      if (superLiveTrailerMore == null) {
        break missingId;
      }

      id = R.id.super_live_trailer_video_view;
      android.view.View superLiveTrailerVideoView = ViewBindings.findChildViewById(rootView, id);
      if (superLiveTrailerVideoView == null) {
        break missingId;
      }

      id = R.id.superLiveTrailerVideoVolume;
      android.widget.ImageView superLiveTrailerVideoVolume = ViewBindings.findChildViewById(rootView, id);
      if (superLiveTrailerVideoVolume == null) {
        break missingId;
      }

      return new SuperLiveTrailerPreviewBinding((android.widget.LinearLayout) rootView, superLiveTrailerMore, superLiveTrailerVideoView, superLiveTrailerVideoVolume);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
