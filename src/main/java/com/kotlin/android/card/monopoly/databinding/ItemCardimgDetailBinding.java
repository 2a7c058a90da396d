/*
 * Holds direct references to the views of the item_cardimg_detail layout: two PhotoViews and a
 * loading ProgressBar under a ConstraintLayout root. Both inflate paths end in bind, which looks
 * up each child by id and throws if any is absent.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.card.monopoly.R;
import com.dravenix.widgets.photoview.PhotoView;

public final class ItemCardimgDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView image;

  @NonNull
  public final PhotoView suitImage;

  @NonNull
  public final ProgressBar loading;

  private ItemCardimgDetailBinding(@NonNull ConstraintLayout rootView, @NonNull PhotoView image,
      @NonNull PhotoView suitImage, @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.image = image;
    this.suitImage = suitImage;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardimgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardimgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself, which bind needs; the
    // parent still supplies layout parameters, and attaching is done by hand. If attachToParent is
    // true, parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.item_cardimg_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardimgDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each lookup jump to one shared error path; id always holds the last
    // id tried, so the message names the first missing view.
    missingId: {
      id = R.id.ivImg;
      PhotoView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivSuitImg;
      PhotoView suitImage = ViewBindings.findChildViewById(rootView, id);
      if (suitImage == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout's top element must be a ConstraintLayout.
      return new ItemCardimgDetailBinding((ConstraintLayout) rootView, image, suitImage, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
