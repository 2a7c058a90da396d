/*
 * Collects the eleven child views of the item_movie_related_movie layout, among them two project
 * widgets, into one final object. inflate builds the tree, and bind walks the IDs in sequence.
 * bind returns a binding only when every child exists and throws on the first one missing. Callers
 * then fill the views through the public fields and reach the whole row through getRoot.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;
import com.dravenix.mtmovie.widgets.PosterFilterView;
import com.dravenix.mtmovie.widgets.ScoreView;

public final class ItemMovieRelatedMovieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actorTv;

  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final TextView directorTv;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView nameEnTv;

  /**
   * Typed as the project's PosterFilterView, so the view under this ID must be that class or a
   * subclass of it.
   */
  @NonNull
  public final PosterFilterView posterIv;

  @NonNull
  public final TextView releaseTv;

  @NonNull
  public final TextView scoreLabelTv;

  @NonNull
  public final RelativeLayout scoreLayout;

  /**
   * Declared as ScoreView despite the Tv suffix; the field type, not the name, fixes what the
   * lookup expects.
   */
  @NonNull
  public final ScoreView scoreTv;

  @NonNull
  public final TextView titleTv;

  private ItemMovieRelatedMovieBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actorTv, @NonNull RelativeLayout contentRl, @NonNull TextView directorTv,
      @NonNull View lineView, @NonNull TextView nameEnTv, @NonNull PosterFilterView posterIv,
      @NonNull TextView releaseTv, @NonNull TextView scoreLabelTv,
      @NonNull RelativeLayout scoreLayout, @NonNull ScoreView scoreTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.actorTv = actorTv;
    this.contentRl = contentRl;
    this.directorTv = directorTv;
    this.lineView = lineView;
    this.nameEnTv = nameEnTv;
    this.posterIv = posterIv;
    this.releaseTv = releaseTv;
    this.scoreLabelTv = scoreLabelTv;
    this.scoreLayout = scoreLayout;
    this.scoreTv = scoreTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieRelatedMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieRelatedMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root pick up layout params suited to that container even when it is
    // not attached; attaching happens separately below.
    View root = inflater.inflate(R.layout.item_movie_related_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieRelatedMovieBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only below the root, not the root itself; a null from any step
      // breaks to the error path, which turns the last assigned id into a readable name.
      id = R.id.item_movie_related_movie_actor_tv;
      TextView actorTv = ViewBindings.findChildViewById(rootView, id);
      if (actorTv == null) {
        break missingId;
      }

      id = R.id.item_movie_related_movie_content_rl;
      RelativeLayout contentRl = ViewBindings.findChildViewById(rootView, id);
      if (contentRl == null) {
        break missingId;
      }

      id = R.id.item_movie_related_movie_director_tv;
      TextView directorTv = ViewBindings.findChildViewById(rootView, id);
      if (directorTv == null) {
        break missingId;
      }

      id = R.id.item_movie_related_movie_line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.item_movie_related_movie_name_en_tv;
      TextView nameEnTv = ViewBindings.findChildViewById(rootView, id);
      if (nameEnTv == null) {
        break missingId;
      }

      id = R.id.item_movie_related_movie_poster_iv;
      // findChildViewById returns its result typed by the variable it is assigned to. A view of
      // another class under this ID therefore fails here with ClassCastException rather than with
      // the missing-view message.
      PosterFilterView posterIv = ViewBindings.findChildViewById(rootView, id);
      if (posterIv == null) {
        break missingId;
      }

      id = R.id.item_movie_related_movie_release_tv;
      TextView releaseTv = ViewBindings.findChildViewById(rootView, id);
      if (releaseTv == null) {
        break missingId;
      }

      id = R.id.item_movie_related_movie_score_label_tv;
      TextView scoreLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreLabelTv == null) {
        break missingId;
      }

      id = R.id.item_movie_related_movie_score_layout;
      RelativeLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.item_movie_related_movie_score_tv;
      ScoreView scoreTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreTv == null) {
        break missingId;
      }

      id = R.id.item_movie_related_movie_title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Every argument here is non-null, since each lookup above either succeeded or left the
      // block; the cast requires the root to be a ConstraintLayout.
      return new ItemMovieRelatedMovieBinding((ConstraintLayout) rootView, actorTv, contentRl,
          directorTv, lineView, nameEnTv, posterIv, releaseTv, scoreLabelTv, scoreLayout, scoreTv,
          titleTv);
    }
    // Throws NullPointerException instead of returning null, so callers of bind never receive a
    // partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
