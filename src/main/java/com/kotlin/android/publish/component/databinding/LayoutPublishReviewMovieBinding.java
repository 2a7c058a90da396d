/*
 * Holds direct references to six child views of the layout_publish_review_movie layout, whose root
 * is a ConstraintLayout; one of the six, clMovie, is itself a ConstraintLayout. inflate builds the
 * tree and passes it to bind. bind finds each child by id in a fixed order and either returns the
 * binding or throws naming the first id it could not find.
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

public final class LayoutPublishReviewMovieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMovie;

  @NonNull
  public final ImageView ivMovieDelete;

  @NonNull
  public final ImageView ivMovie;

  @NonNull
  public final ImageView ivMovieLink;

  @NonNull
  public final ImageView ivMovieMove;

  @NonNull
  public final TextView tvMovieName;

  /**
   * Private, so instances come only from bind after all six views have been found.
   */
  private LayoutPublishReviewMovieBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMovie, @NonNull ImageView ivMovieDelete,
      @NonNull ImageView ivMovie, @NonNull ImageView ivMovieLink, @NonNull ImageView ivMovieMove,
      @NonNull TextView tvMovieName) {
    this.rootView = rootView;
    this.clMovie = clMovie;
    this.ivMovieDelete = ivMovieDelete;
    this.ivMovie = ivMovie;
    this.ivMovieLink = ivMovieLink;
    this.ivMovieMove = ivMovieMove;
    this.tvMovieName = tvMovieName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublishReviewMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublishReviewMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false and added by hand afterwards; parent is still
    // passed so the root's layout params come from it. attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_publish_review_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublishReviewMovieBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it naming the missing view. The mapping
    // runs from R.id.mContentMovieCl to clMovie, mContentMovieDeleteIv to ivMovieDelete,
    // mContentMovieIv to ivMovie, mContentMovieLinkIv to ivMovieLink, mContentMovieMoveIv to
    // ivMovieMove and mContentMovieNameTv to tvMovieName.
    missingId: {
      id = R.id.mContentMovieCl;
      ConstraintLayout clMovie = ViewBindings.findChildViewById(rootView, id);
      if (clMovie == null) {
        break missingId;
      }

      id = R.id.mContentMovieDeleteIv;
      ImageView ivMovieDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivMovieDelete == null) {
        break missingId;
      }

      id = R.id.mContentMovieIv;
      ImageView ivMovie = ViewBindings.findChildViewById(rootView, id);
      if (ivMovie == null) {
        break missingId;
      }

      id = R.id.mContentMovieLinkIv;
      ImageView ivMovieLink = ViewBindings.findChildViewById(rootView, id);
      if (ivMovieLink == null) {
        break missingId;
      }

      id = R.id.mContentMovieMoveIv;
      ImageView ivMovieMove = ViewBindings.findChildViewById(rootView, id);
      if (ivMovieMove == null) {
        break missingId;
      }

      id = R.id.mContentMovieNameTv;
      TextView tvMovieName = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new LayoutPublishReviewMovieBinding((ConstraintLayout) rootView, clMovie,
          ivMovieDelete, ivMovie, ivMovieLink, ivMovieMove, tvMovieName);
    }
    // Reached only via a break. getResourceName gives the id's package:type/name form, and when
    // several views are missing, only the first in lookup order appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
