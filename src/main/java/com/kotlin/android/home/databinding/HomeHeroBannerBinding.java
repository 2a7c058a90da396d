/*
 * Binds the home_hero_banner layout, whose FrameLayout root holds a plain background view and two
 * ImageViews, one of them named as a fallback. Callers get the binding through inflate or bind,
 * and both routes end in bind. bind checks banner_background, banner_image and
 * banner_fallback_image in that order and never builds a partial binding. The root type is fixed
 * as FrameLayout by getRoot and by the cast in bind.
 */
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
 * View binding for home_hero_banner.
 */
public final class HomeHeroBannerBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  /**
   * Typed as a plain View, so without a cast callers can use only View-level methods such as
   * background or visibility.
   */
  @NonNull
  public final android.view.View bannerBackground;

  @NonNull
  public final android.widget.ImageView bannerImage;

  @NonNull
  public final android.widget.ImageView bannerFallbackImage;

  private HomeHeroBannerBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.view.View bannerBackground, @NonNull android.widget.ImageView bannerImage, @NonNull android.widget.ImageView bannerFallbackImage) {
    this.rootView = rootView;
    this.bannerBackground = bannerBackground;
    this.bannerImage = bannerImage;
    this.bannerFallbackImage = bannerFallbackImage;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeroBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeroBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives the layout's own FrameLayout even when a parent is
    // supplied.
    View root = inflater.inflate(R.layout.home_hero_banner, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws when addView
      // is called.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeroBannerBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup jumps past the return to the throw, so the exception carries the
    // first missing id in the order checked.
    missingId: {
      id = R.id.banner_background;
      android.view.View bannerBackground = ViewBindings.findChildViewById(rootView, id);
      if (bannerBackground == null) {
        break missingId;
      }

      id = R.id.banner_image;
      android.widget.ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.banner_fallback_image;
      android.widget.ImageView bannerFallbackImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerFallbackImage == null) {
        break missingId;
      }

      return new HomeHeroBannerBinding((android.widget.FrameLayout) rootView, bannerBackground, bannerImage, bannerFallbackImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, which keeps the @NonNull
    // contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
