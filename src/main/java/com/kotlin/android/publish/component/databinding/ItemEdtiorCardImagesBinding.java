/*
 * Holds the views of item_edtior_card_images: a ConstraintLayout root with three ImageViews named
 * addView, coverView and delCoverView. Callers get an instance only through inflate or bind. bind
 * succeeds only when all three ids resolve under the root, so each field is set once and never
 * null.
 */
package com.kotlin.android.publish.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.publish.component.R;

public final class ItemEdtiorCardImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView addView;

  @NonNull
  public final ImageView coverView;

  @NonNull
  public final ImageView delCoverView;

  private ItemEdtiorCardImagesBinding(@NonNull ConstraintLayout root, @NonNull ImageView addView,
      @NonNull ImageView coverView, @NonNull ImageView delCoverView) {
    this.root = root;
    this.addView = addView;
    this.coverView = coverView;
    this.delCoverView = delCoverView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemEdtiorCardImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEdtiorCardImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the inflated root as the value
    // passed to bind, while still using parent to build matching LayoutParams.
    View root = inflater.inflate(R.layout.item_edtior_card_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEdtiorCardImagesBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.addView;
      // Lookups stop at the first null, so once one id is missing the later ids are never
      // searched.
      ImageView addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.coverView;
      ImageView coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.delCoverView;
      ImageView delCoverView = ViewBindings.findChildViewById(rootView, id);
      if (delCoverView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a
      // ConstraintLayout.
      return new ItemEdtiorCardImagesBinding((ConstraintLayout) rootView, addView, coverView,
          delCoverView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
