/*
 * Binds an inflated item_time_recommend_banner_section, a FrameLayout root holding a shadow View
 * and a Banner, into final typed fields. inflate creates the tree and calls bind. bind finds
 * banner_shadow first and then mTimeBannerView, and throws NullPointerException with the resource
 * name of the first one missing.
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
 * View binding for item_time_recommend_banner_section.
 */
public final class ItemTimeRecommendBannerSectionBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.view.View bannerShadow;

  @NonNull
  public final com.kotlin.android.widget.banner.Banner mTimeBannerView;

  private ItemTimeRecommendBannerSectionBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.view.View bannerShadow, @NonNull com.kotlin.android.widget.banner.Banner mTimeBannerView) {
    this.rootView = rootView;
    this.bannerShadow = bannerShadow;
    this.mTimeBannerView = mTimeBannerView;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeRecommendBannerSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeRecommendBannerSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached but with the parent's layout params; addView attaches it only
    // when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_time_recommend_banner_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeRecommendBannerSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_shadow;
      android.view.View bannerShadow = ViewBindings.findChildViewById(rootView, id);
      if (bannerShadow == null) {
        break missingId;
      }

      // Reached only when banner_shadow was found; a missing banner leaves id at mTimeBannerView
      // for the message.
      id = R.id.mTimeBannerView;
      com.kotlin.android.widget.banner.Banner mTimeBannerView = ViewBindings.findChildViewById(rootView, id);
      if (mTimeBannerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new ItemTimeRecommendBannerSectionBinding((android.widget.FrameLayout) rootView, bannerShadow, mTimeBannerView);
    }
    // Resolves the ID of the failed lookup to its resource name, so the message ends in
    // id/banner_shadow when the shadow is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
