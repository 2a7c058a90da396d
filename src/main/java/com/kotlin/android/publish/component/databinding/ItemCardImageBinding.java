/*
 * Binds item_card_image, a LinearLayout root with three required children found by id. bind checks
 * them in declaration order and only then builds the binding. Both inflate overloads pass through
 * bind, so a missing child always throws instead of leaving a null field.
 */
package com.kotlin.android.publish.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.publish.component.R;

/**
 * View binding for item_card_image.
 */
public final class ItemCardImageBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * addView and delCoverView are plain Views; imageView is the only field with a narrower type.
   */
  @NonNull
  public final android.view.View addView;

  @NonNull
  public final android.view.View delCoverView;

  @NonNull
  public final android.widget.ImageView imageView;

  private ItemCardImageBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View addView, @NonNull android.view.View delCoverView, @NonNull android.widget.ImageView imageView) {
    this.rootView = rootView;
    this.addView = addView;
    this.delCoverView = delCoverView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns this layout's root. The optional addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_card_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addView;
      android.view.View addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.delCoverView;
      android.view.View delCoverView = ViewBindings.findChildViewById(rootView, id);
      if (delCoverView == null) {
        break missingId;
      }

      id = R.id.imageView;
      // Assigning the result to an ImageView casts the found view. A different view type under
      // R.id.imageView therefore throws ClassCastException here, not the missing-id error.
      android.widget.ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ItemCardImageBinding((android.widget.LinearLayout) rootView, addView, delCoverView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
