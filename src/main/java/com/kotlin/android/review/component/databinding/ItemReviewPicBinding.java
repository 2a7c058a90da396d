/*
 * Wraps the review picture item, a CardView root holding a picture image and a select button
 * image. The inflate overloads always inflate detached and attach by hand when asked, so bind gets
 * the card itself. bind resolves picIv, then selectBtn, and builds the holder only when both
 * exist.
 */
package com.kotlin.android.review.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.review.component.R;

public final class ItemReviewPicBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView picIv;

  @NonNull
  public final AppCompatImageView selectBtn;

  private ItemReviewPicBinding(@NonNull CardView rootView, @NonNull AppCompatImageView picIv,
      @NonNull AppCompatImageView selectBtn) {
    this.rootView = rootView;
    this.picIv = picIv;
    this.selectBtn = selectBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the card root; passing true would hand bind the
    // parent instead.
    View root = inflater.inflate(R.layout.item_review_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewPicBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The label lets either failed lookup skip the constructor call and reach the throw with id
    // holding the failing lookup. For example, when picIv is missing, selectBtn is never searched.
    missingId: {
      id = R.id.picIv;
      AppCompatImageView picIv = ViewBindings.findChildViewById(rootView, id);
      if (picIv == null) {
        break missingId;
      }

      id = R.id.selectBtn;
      AppCompatImageView selectBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a CardView.
      return new ItemReviewPicBinding((CardView) rootView, picIv, selectBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
