/*
 * Binds the banner_item layout, a LinearLayout root with one ImageView, mHomeBannerItemImgIv; both
 * inflate overloads end in bind, which requires that image to be present.
 */
package com.kotlin.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.home.R;

/**
 * View binding for banner_item: the banner image.
 */
public final class BannerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mHomeBannerItemImgIv;

  private BannerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView mHomeBannerItemImgIv) {
    this.rootView = rootView;
    this.mHomeBannerItemImgIv = mHomeBannerItemImgIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the item root; with attachToParent true
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemBinding bind(@NonNull View rootView) {
    // With a single required view, bind throws directly instead of using a labelled block to
    // remember which lookup failed.
    int id = R.id.mHomeBannerItemImgIv;
    ImageView mHomeBannerItemImgIv = ViewBindings.findChildViewById(rootView, id);
    if (mHomeBannerItemImgIv == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // Fails with ClassCastException if the root is not a LinearLayout.
    return new BannerItemBinding((LinearLayout) rootView, mHomeBannerItemImgIv);
  }
}
