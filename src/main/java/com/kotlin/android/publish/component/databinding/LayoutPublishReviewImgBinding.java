/*
 * Holds direct references to five child views of the layout_publish_review_img layout, whose root
 * is a ConstraintLayout. inflate builds the tree and passes it to bind. bind resolves each child
 * by id in a fixed order and either returns the binding or throws naming the first id not found.
 */
package com.kotlin.android.publish.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.publish.component.R;

public final class LayoutPublishReviewImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddImgDes;

  @NonNull
  public final ImageView ivImgDel;

  @NonNull
  public final TextView tvImgDes;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivImgMove;

  /**
   * Private, so instances are made only by bind, once every view has been found.
   */
  private LayoutPublishReviewImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddImgDes, @NonNull ImageView ivImgDel, @NonNull TextView tvImgDes,
      @NonNull ImageView ivImg, @NonNull ImageView ivImgMove) {
    this.rootView = rootView;
    this.ivAddImgDes = ivAddImgDes;
    this.ivImgDel = ivImgDel;
    this.tvImgDes = tvImgDes;
    this.ivImg = ivImg;
    this.ivImgMove = ivImgMove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublishReviewImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublishReviewImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by hand; parent still supplies its layout
    // params. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_publish_review_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublishReviewImgBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it naming the absent view. The mapping
    // runs from R.id.mContentAddImgDesIv to ivAddImgDes, mContentImgDelIv to ivImgDel,
    // mContentImgDesTv to tvImgDes, mContentImgIv to ivImg and mContentImgMoveIv to ivImgMove.
    missingId: {
      id = R.id.mContentAddImgDesIv;
      ImageView ivAddImgDes = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImgDes == null) {
        break missingId;
      }

      id = R.id.mContentImgDelIv;
      ImageView ivImgDel = ViewBindings.findChildViewById(rootView, id);
      if (ivImgDel == null) {
        break missingId;
      }

      id = R.id.mContentImgDesTv;
      TextView tvImgDes = ViewBindings.findChildViewById(rootView, id);
      if (tvImgDes == null) {
        break missingId;
      }

      id = R.id.mContentImgIv;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.mContentImgMoveIv;
      ImageView ivImgMove = ViewBindings.findChildViewById(rootView, id);
      if (ivImgMove == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new LayoutPublishReviewImgBinding((ConstraintLayout) rootView, ivAddImgDes, ivImgDel,
          tvImgDes, ivImg, ivImgMove);
    }
    // Reached only via a break. The message carries the id's package:type/name form, and only the
    // first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
