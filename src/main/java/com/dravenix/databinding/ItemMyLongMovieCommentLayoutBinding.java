/*
 * Gathers the eleven child views of the item_my_long_movie_comment_layout layout, including two
 * project widgets, into one final object. The inflate methods create the tree and hand the root to
 * bind. bind resolves each child by an unprefixed ID in sequence and stops with an exception at
 * the first absent one. Callers then work through the public fields, and getRoot returns the
 * ConstraintLayout that holds them.
 */
package com.dravenix.databinding;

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

import com.dravenix.R;
import com.dravenix.mtmovie.widgets.RoundAngleImageView;
import com.dravenix.mtmovie.widgets.ScoreView;

public final class ItemMyLongMovieCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final RoundAngleImageView commentImg;

  @NonNull
  public final TextView commentTitleTv;

  @NonNull
  public final View divider;

  /**
   * itemMoreBtn and itemMoreHolder are typed only as View, so a view of any class under their IDs
   * passes the lookup.
   */
  @NonNull
  public final View itemMoreBtn;

  @NonNull
  public final View itemMoreHolder;

  @NonNull
  public final ImageView itemMoreIv;

  @NonNull
  public final TextView monthTv;

  @NonNull
  public final TextView movieName;

  @NonNull
  public final TextView myCommentScoreTv;

  @NonNull
  public final ScoreView scoreViewSv;

  private ItemMyLongMovieCommentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commentTv, @NonNull RoundAngleImageView commentImg,
      @NonNull TextView commentTitleTv, @NonNull View divider, @NonNull View itemMoreBtn,
      @NonNull View itemMoreHolder, @NonNull ImageView itemMoreIv, @NonNull TextView monthTv,
      @NonNull TextView movieName, @NonNull TextView myCommentScoreTv,
      @NonNull ScoreView scoreViewSv) {
    this.rootView = rootView;
    this.commentTv = commentTv;
    this.commentImg = commentImg;
    this.commentTitleTv = commentTitleTv;
    this.divider = divider;
    this.itemMoreBtn = itemMoreBtn;
    this.itemMoreHolder = itemMoreHolder;
    this.itemMoreIv = itemMoreIv;
    this.monthTv = monthTv;
    this.movieName = movieName;
    this.myCommentScoreTv = myCommentScoreTv;
    this.scoreViewSv = scoreViewSv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyLongMovieCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Suits callers that add the root to a container themselves, since no parent-based layout
    // params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyLongMovieCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_long_movie_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyLongMovieCommentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID and field names differ here: the view found under comment is stored as commentTv,
      // so a search for the field name will not find the layout entry.
      id = R.id.comment;
      TextView commentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.comment_img;
      RoundAngleImageView commentImg = ViewBindings.findChildViewById(rootView, id);
      if (commentImg == null) {
        break missingId;
      }

      id = R.id.comment_title_tv;
      TextView commentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTitleTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // These IDs have no layout prefix; they are resolved only inside this root, so sharing them
      // with other layouts does not affect this lookup.
      id = R.id.item_more_btn;
      View itemMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreBtn == null) {
        break missingId;
      }

      id = R.id.item_more_holder;
      View itemMoreHolder = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreHolder == null) {
        break missingId;
      }

      id = R.id.item_more_iv;
      ImageView itemMoreIv = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreIv == null) {
        break missingId;
      }

      id = R.id.month_tv;
      TextView monthTv = ViewBindings.findChildViewById(rootView, id);
      if (monthTv == null) {
        break missingId;
      }

      id = R.id.movie_name;
      TextView movieName = ViewBindings.findChildViewById(rootView, id);
      if (movieName == null) {
        break missingId;
      }

      id = R.id.my_comment_score_tv;
      TextView myCommentScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (myCommentScoreTv == null) {
        break missingId;
      }

      // Last lookup in the sequence; if it fails, id still holds score_view_sv and the message
      // names that entry.
      id = R.id.score_view_sv;
      ScoreView scoreViewSv = ViewBindings.findChildViewById(rootView, id);
      if (scoreViewSv == null) {
        break missingId;
      }

      // Argument order must match the private constructor, which assigns each value to the field
      // in the same position; swapping two views of the same type would compile but bind the wrong
      // view.
      return new ItemMyLongMovieCommentLayoutBinding((ConstraintLayout) rootView, commentTv,
          commentImg, commentTitleTv, divider, itemMoreBtn, itemMoreHolder, itemMoreIv, monthTv,
          movieName, myCommentScoreTv, scoreViewSv);
    }
    // getResourceName needs id to be a real resource ID, which holds here because every value
    // assigned to id comes from R.id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
