/*
 * Binds the review-score layout. inflate builds R.layout.layout_publish_review_score and passes
 * its root to bind, which finds two TextViews and ten ImageViews by id beneath that root and
 * stores them in final public fields. The lookups stop at the first id not found, and that id
 * becomes a NullPointerException naming the resource, so a returned binding never holds a null
 * view. The root must be a ConstraintLayout, since bind casts it. getRoot then returns that same
 * view for the caller to place.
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

public final class LayoutPublishReviewScoreBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView movieScoreDesTv;

  @NonNull
  public final TextView movieScoreTv;

  /**
   * All ten rating fields are ImageViews, so the constructor call in bind must pass them in the
   * same order as the constructor's parameters; a swap would still compile but would bind the
   * wrong view to the field.
   */
  @NonNull
  public final ImageView ratingEightTv;

  @NonNull
  public final ImageView ratingFiveTv;

  @NonNull
  public final ImageView ratingFourTv;

  @NonNull
  public final ImageView ratingNightTv;

  @NonNull
  public final ImageView ratingOneTv;

  @NonNull
  public final ImageView ratingSevenTv;

  @NonNull
  public final ImageView ratingSixTv;

  @NonNull
  public final ImageView ratingTenTv;

  @NonNull
  public final ImageView ratingThreeTv;

  @NonNull
  public final ImageView ratingTwoTv;

  @NonNull
  public static LayoutPublishReviewScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublishReviewScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params. Attaching is left to
    // addView below, so the value returned here is the layout's own root, which bind needs in
    // order to cast it.
    View root = inflater.inflate(R.layout.layout_publish_review_score, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublishReviewScoreBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break out of this labeled block leaves id at the
    // first view not found, in the order listed here.
    missingId: {
      id = R.id.mMovieScoreDesTv;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      TextView movieScoreDesTv = ViewBindings.findChildViewById(rootView, id);
      if (movieScoreDesTv == null) {
        break missingId;
      }

      id = R.id.mMovieScoreTv;
      TextView movieScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (movieScoreTv == null) {
        break missingId;
      }

      id = R.id.mRatingEightTv;
      ImageView ratingEightTv = ViewBindings.findChildViewById(rootView, id);
      if (ratingEightTv == null) {
        break missingId;
      }

      id = R.id.mRatingFiveTv;
      ImageView ratingFiveTv = ViewBindings.findChildViewById(rootView, id);
      if (ratingFiveTv == null) {
        break missingId;
      }

      id = R.id.mRatingFourTv;
      ImageView ratingFourTv = ViewBindings.findChildViewById(rootView, id);
      if (ratingFourTv == null) {
        break missingId;
      }

      id = R.id.mRatingNightTv;
      ImageView ratingNightTv = ViewBindings.findChildViewById(rootView, id);
      if (ratingNightTv == null) {
        break missingId;
      }

      id = R.id.mRatingOneTv;
      ImageView ratingOneTv = ViewBindings.findChildViewById(rootView, id);
      if (ratingOneTv == null) {
        break missingId;
      }

      id = R.id.mRatingSevenTv;
      ImageView ratingSevenTv = ViewBindings.findChildViewById(rootView, id);
      if (ratingSevenTv == null) {
        break missingId;
      }

      id = R.id.mRatingSixTv;
      ImageView ratingSixTv = ViewBindings.findChildViewById(rootView, id);
      if (ratingSixTv == null) {
        break missingId;
      }

      id = R.id.mRatingTenTv;
      ImageView ratingTenTv = ViewBindings.findChildViewById(rootView, id);
      if (ratingTenTv == null) {
        break missingId;
      }

      id = R.id.mRatingThreeTv;
      ImageView ratingThreeTv = ViewBindings.findChildViewById(rootView, id);
      if (ratingThreeTv == null) {
        break missingId;
      }

      id = R.id.mRatingTwoTv;
      ImageView ratingTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (ratingTwoTv == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new LayoutPublishReviewScoreBinding((ConstraintLayout) rootView, movieScoreDesTv,
          movieScoreTv, ratingEightTv, ratingFiveTv, ratingFourTv, ratingNightTv, ratingOneTv,
          ratingSevenTv, ratingSixTv, ratingTenTv, ratingThreeTv, ratingTwoTv);
    }
    // Example: if mRatingEightTv is absent, the first two lookups pass and id is left at
    // R.id.mRatingEightTv, so the message ends with its full package:id/mRatingEightTv resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private LayoutPublishReviewScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView movieScoreDesTv, @NonNull TextView movieScoreTv,
      @NonNull ImageView ratingEightTv, @NonNull ImageView ratingFiveTv,
      @NonNull ImageView ratingFourTv, @NonNull ImageView ratingNightTv,
      @NonNull ImageView ratingOneTv, @NonNull ImageView ratingSevenTv,
      @NonNull ImageView ratingSixTv, @NonNull ImageView ratingTenTv,
      @NonNull ImageView ratingThreeTv, @NonNull ImageView ratingTwoTv) {
    this.rootLayout = rootView;
    this.movieScoreDesTv = movieScoreDesTv;
    this.movieScoreTv = movieScoreTv;
    this.ratingEightTv = ratingEightTv;
    this.ratingFiveTv = ratingFiveTv;
    this.ratingFourTv = ratingFourTv;
    this.ratingNightTv = ratingNightTv;
    this.ratingOneTv = ratingOneTv;
    this.ratingSevenTv = ratingSevenTv;
    this.ratingSixTv = ratingSixTv;
    this.ratingTenTv = ratingTenTv;
    this.ratingThreeTv = ratingThreeTv;
    this.ratingTwoTv = ratingTwoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
