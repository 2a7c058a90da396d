/*
 * Wraps the short-movie comment item layout and keeps typed references to its nine child views, so
 * callers can fill them without repeated lookups. Both inflate overloads inflate the layout and
 * end in bind, and callers holding an existing root view can call bind directly. bind looks up
 * each required child by resource id in a fixed order and builds the object only when every child
 * is present. The first missing child stops the lookup with a NullPointerException naming that id.
 * The root must be a ConstraintLayout, since bind casts it.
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

public final class ItemMyShortMovieCommentLayoutBinding implements ViewBinding {
  /**
   * Item root returned by getRoot; this is the view to hand to a list or container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final RoundAngleImageView commentImg;

  @NonNull
  public final View divider;

  @NonNull
  public final View itemMoreBtn;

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

  private ItemMyShortMovieCommentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView comment, @NonNull RoundAngleImageView commentImg, @NonNull View divider,
      @NonNull View itemMoreBtn, @NonNull ImageView itemMoreIv, @NonNull TextView monthTv,
      @NonNull TextView movieName, @NonNull TextView myCommentScoreTv,
      @NonNull ScoreView scoreViewSv) {
    this.rootView = rootView;
    this.comment = comment;
    this.commentImg = commentImg;
    this.divider = divider;
    this.itemMoreBtn = itemMoreBtn;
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
  public static ItemMyShortMovieCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyShortMovieCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters and the
    // returned view is the item root rather than the parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.item_my_short_movie_comment_layout, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyShortMovieCommentLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the labeled block can name
    // whichever view was missing.
    int id;
    // Any break out of this block skips the return and falls through to the exception below; for
    // example, if comment_img is absent, id still equals R.id.comment_img when the block exits.
    missingId: {
      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_img;
      RoundAngleImageView commentImg = ViewBindings.findChildViewById(rootView, id);
      if (commentImg == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.item_more_btn;
      View itemMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreBtn == null) {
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

      id = R.id.score_view_sv;
      ScoreView scoreViewSv = ViewBindings.findChildViewById(rootView, id);
      if (scoreViewSv == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemMyShortMovieCommentLayoutBinding((ConstraintLayout) rootView, comment,
          commentImg, divider, itemMoreBtn, itemMoreIv, monthTv, movieName, myCommentScoreTv,
          scoreViewSv);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
