/*
 * View binding for item_derivative_banner_item: it holds the root LinearLayout and the banner
 * image view. Both inflate overloads end in bind, which finds the image by its id and casts the
 * root and the image to their declared types.
 */
package com.kotlin.android.derivative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.derivative.R;

/**
 * View binding for item_derivative_banner_item.
 */
public final class ItemDerivativeBannerItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView mHomeBannerItemImgIv;

  private ItemDerivativeBannerItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView mHomeBannerItemImgIv) {
    this.rootView = rootView;
    this.mHomeBannerItemImgIv = mHomeBannerItemImgIv;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDerivativeBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDerivativeBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below by hand.
    View root = inflater.inflate(R.layout.item_derivative_banner_item, parent, false);
    // attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDerivativeBannerItemBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout and the view under mHomeBannerItemImgIv an ImageView, or the
    // casts throw.
    return new ItemDerivativeBannerItemBinding((android.widget.LinearLayout) rootView, (android.widget.ImageView) ViewBindings.findChildViewById(rootView, R.id.mHomeBannerItemImgIv));
  }
}
