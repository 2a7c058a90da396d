/*
 * Wraps a loading screen laid out under a RelativeLayout, with two LinearLayout containers, a
 * static ImageView and a GifImageView from the android-gif-drawable library. The inflate overloads
 * produce the tree and hand its root to bind. bind finds the four children by id in a fixed order.
 * It builds the binding only when all four exist, and otherwise throws a NullPointerException that
 * names the first id not found.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

import pl.droidsonroids.gif.GifImageView;

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAdLoading;

  @NonNull
  public final LinearLayout llDefaultLoading;

  @NonNull
  public final ImageView loadingImg;

  @NonNull
  public final GifImageView loadingImgGif;

  private LayoutLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAdLoading, @NonNull LinearLayout llDefaultLoading,
      @NonNull ImageView loadingImg, @NonNull GifImageView loadingImgGif) {
    this.rootView = rootView;
    this.llAdLoading = llAdLoading;
    this.llDefaultLoading = llDefaultLoading;
    this.loadingImg = loadingImg;
    this.loadingImgGif = loadingImgGif;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent contributes layout params only; adding the view to parent happens below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when more than one child is missing:
      // ll_ad_loading is checked first.
      id = R.id.ll_ad_loading;
      LinearLayout llAdLoading = ViewBindings.findChildViewById(rootView, id);
      if (llAdLoading == null) {
        break missingId;
      }

      id = R.id.ll_default_loading;
      LinearLayout llDefaultLoading = ViewBindings.findChildViewById(rootView, id);
      if (llDefaultLoading == null) {
        break missingId;
      }

      id = R.id.loading_img;
      ImageView loadingImg = ViewBindings.findChildViewById(rootView, id);
      if (loadingImg == null) {
        break missingId;
      }

      id = R.id.loading_img_gif;
      // The result is cast to GifImageView, so a plain ImageView with this id throws
      // ClassCastException instead of reaching the missing-id error.
      GifImageView loadingImgGif = ViewBindings.findChildViewById(rootView, id);
      if (loadingImgGif == null) {
        break missingId;
      }

      // Both fields, loadingImg and loadingImgGif, are filled here, so callers can use either
      // image view once bind returns.
      return new LayoutLoadingBinding((RelativeLayout) rootView, llAdLoading, llDefaultLoading,
          loadingImg, loadingImgGif);
    }
    // For example, with both loading_img and loading_img_gif missing, the break happens at
    // loading_img, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
