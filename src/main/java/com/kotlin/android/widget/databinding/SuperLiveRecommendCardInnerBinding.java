/*
 * View binding for a FrameLayout card holding an image, a FrameLayout target, a fallback image, a
 * GlassBlurView mask and a title TextView. inflate inflates without attaching, adds the root to
 * the parent only when asked, and hands it to bind. bind looks up the five children by id in a
 * fixed order and builds the binding only when all are found. Otherwise it throws, naming the
 * first missing id.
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
 * View binding for super_live_recommend_card_inner.
 */
public final class SuperLiveRecommendCardInnerBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.ImageView superLiveRecommendImage;

  @NonNull
  public final android.widget.FrameLayout superLiveRecommendBlurTarget;

  @NonNull
  public final android.widget.ImageView superLiveRecommendFallback;

  /**
   * The mask is typed as this module's GlassBlurView, so its tint methods are reachable straight
   * from the binding.
   */
  @NonNull
  public final com.kotlin.android.widget.blur.GlassBlurView titleMask;

  @NonNull
  public final android.widget.TextView superLiveRecommendTitle;

  private SuperLiveRecommendCardInnerBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.ImageView superLiveRecommendImage, @NonNull android.widget.FrameLayout superLiveRecommendBlurTarget, @NonNull android.widget.ImageView superLiveRecommendFallback, @NonNull com.kotlin.android.widget.blur.GlassBlurView titleMask, @NonNull android.widget.TextView superLiveRecommendTitle) {
    this.rootView = rootView;
    this.superLiveRecommendImage = superLiveRecommendImage;
    this.superLiveRecommendBlurTarget = superLiveRecommendBlurTarget;
    this.superLiveRecommendFallback = superLiveRecommendFallback;
    this.titleMask = titleMask;
    this.superLiveRecommendTitle = superLiveRecommendTitle;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperLiveRecommendCardInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperLiveRecommendCardInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.super_live_recommend_card_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperLiveRecommendCardInnerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it on the view that failed.
    missingId: {
      id = R.id.super_live_recommend_image;
      android.widget.ImageView superLiveRecommendImage = ViewBindings.findChildViewById(rootView, id);
      if (superLiveRecommendImage == null) {
        break missingId;
      }

      id = R.id.super_live_recommend_blur_target;
      android.widget.FrameLayout superLiveRecommendBlurTarget = ViewBindings.findChildViewById(rootView, id);
      if (superLiveRecommendBlurTarget == null) {
        break missingId;
      }

      id = R.id.super_live_recommend_fallback;
      android.widget.ImageView superLiveRecommendFallback = ViewBindings.findChildViewById(rootView, id);
      if (superLiveRecommendFallback == null) {
        break missingId;
      }

      // The lookup is typed as GlassBlurView; a different view class under this id fails with
      // ClassCastException.
      id = R.id.title_mask;
      com.kotlin.android.widget.blur.GlassBlurView titleMask = ViewBindings.findChildViewById(rootView, id);
      if (titleMask == null) {
        break missingId;
      }

      id = R.id.super_live_recommend_title;
      android.widget.TextView superLiveRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (superLiveRecommendTitle == null) {
        break missingId;
      }

      // This line is reached only when all five views were found, and the root cast requires a
      // FrameLayout.
      return new SuperLiveRecommendCardInnerBinding((android.widget.FrameLayout) rootView, superLiveRecommendImage, superLiveRecommendBlurTarget, superLiveRecommendFallback, titleMask, superLiveRecommendTitle);
    }
    // The message carries the full resource name, e.g. one ending in id/title_mask when the mask
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
