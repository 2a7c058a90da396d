/*
 * View binding for a FrameLayout holding a main banner image and a fallback image. inflate
 * inflates without attaching, adds the root to the parent itself when asked, and then calls bind.
 * bind finds both ImageViews by id and throws, naming the first one that is absent.
 */
package com.kotlin.android.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.widget.R;

/**
 * View binding for super_live_community_banner.
 */
public final class SuperLiveCommunityBannerBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.ImageView superLiveBannerImage;

  @NonNull
  public final android.widget.ImageView superLiveBannerFallback;

  private SuperLiveCommunityBannerBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.ImageView superLiveBannerImage, @NonNull android.widget.ImageView superLiveBannerFallback) {
    this.rootView = rootView;
    this.superLiveBannerImage = superLiveBannerImage;
    this.superLiveBannerFallback = superLiveBannerFallback;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperLiveCommunityBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperLiveCommunityBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.super_live_community_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperLiveCommunityBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to the missing view, so the message below names
    // it.
    missingId: {
      id = R.id.super_live_banner_image;
      android.widget.ImageView superLiveBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (superLiveBannerImage == null) {
        break missingId;
      }

      id = R.id.super_live_banner_fallback;
      android.widget.ImageView superLiveBannerFallback = ViewBindings.findChildViewById(rootView, id);
      if (superLiveBannerFallback == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new SuperLiveCommunityBannerBinding((android.widget.FrameLayout) rootView, superLiveBannerImage, superLiveBannerFallback);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
