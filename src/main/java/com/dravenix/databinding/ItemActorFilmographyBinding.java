/*
 * Binds the twelve views of the item_actor_filmography layout, whose root is a LinearLayout, to
 * typed final fields so an item can be filled without repeated lookups. Callers get an instance
 * from either inflate overload, which inflates the layout and hands its root to bind, or they call
 * bind on a view they already hold. bind looks up each id in a fixed order. It either builds the
 * instance or throws naming the first id it could not find. Because the fields are final, an
 * instance never changes once bind returns it.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class ItemActorFilmographyBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, kept private and reached through getRoot, which returns
   * it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView awardsExpand;

  @NonNull
  public final LinearLayout awardsShowView;

  @NonNull
  public final ImageView expandMark;

  @NonNull
  public final TextView groupTo;

  @NonNull
  public final ImageView header;

  @NonNull
  public final LinearLayout movieActorFilmSecondClass;

  @NonNull
  public final TextView movieActor;

  @NonNull
  public final TextView movieAwards;

  @NonNull
  public final TextView movieLabel;

  @NonNull
  public final LinearLayout movieLabelScoreLayout;

  @NonNull
  public final TextView movieScore;

  @NonNull
  public final ImageView separateLine;

  /**
   * Private so instances come only from bind, after every lookup has succeeded; the arguments
   * arrive already checked for null.
   */
  private ItemActorFilmographyBinding(@NonNull LinearLayout rootView, @NonNull TextView awardsExpand,
      @NonNull LinearLayout awardsShowView, @NonNull ImageView expandMark, @NonNull TextView groupTo,
      @NonNull ImageView header, @NonNull LinearLayout movieActorFilmSecondClass,
      @NonNull TextView movieActor, @NonNull TextView movieAwards, @NonNull TextView movieLabel,
      @NonNull LinearLayout movieLabelScoreLayout, @NonNull TextView movieScore,
      @NonNull ImageView separateLine) {
    this.rootView = rootView;
    this.awardsExpand = awardsExpand;
    this.awardsShowView = awardsShowView;
    this.expandMark = expandMark;
    this.groupTo = groupTo;
    this.header = header;
    this.movieActorFilmSecondClass = movieActorFilmSecondClass;
    this.movieActor = movieActor;
    this.movieAwards = movieAwards;
    this.movieLabel = movieLabel;
    this.movieLabelScoreLayout = movieLabelScoreLayout;
    this.movieScore = movieScore;
    this.separateLine = separateLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActorFilmographyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes get no container to resolve against
    // and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActorFilmographyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here: the parent only lets the inflater build matching layout params,
    // and attaching happens explicitly below. When attachToParent is true the parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_actor_filmography, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActorFilmographyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // just failed, which the message below reports.
    int id;
    // Each failed lookup breaks out of this block, skips the return and falls through to the
    // throw. Lookups run in the order written, so when several views are absent only the first one
    // checked is named.
    missingId: {
      id = R.id.awards_expand;
      TextView awardsExpand = ViewBindings.findChildViewById(rootView, id);
      if (awardsExpand == null) {
        break missingId;
      }

      id = R.id.awards_show_view;
      LinearLayout awardsShowView = ViewBindings.findChildViewById(rootView, id);
      if (awardsShowView == null) {
        break missingId;
      }

      id = R.id.expand_mark;
      ImageView expandMark = ViewBindings.findChildViewById(rootView, id);
      if (expandMark == null) {
        break missingId;
      }

      id = R.id.groupto;
      TextView groupTo = ViewBindings.findChildViewById(rootView, id);
      if (groupTo == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Field names and ids differ here and in a few other places (groupTo from groupto,
      // separateLine from seperate_line); a layout edit must keep these exact ids or bind throws.
      id = R.id.item_actor_filmgraphy_year;
      LinearLayout movieActorFilmSecondClass = ViewBindings.findChildViewById(rootView, id);
      if (movieActorFilmSecondClass == null) {
        break missingId;
      }

      id = R.id.movie_actor;
      TextView movieActor = ViewBindings.findChildViewById(rootView, id);
      if (movieActor == null) {
        break missingId;
      }

      id = R.id.movie_awards;
      TextView movieAwards = ViewBindings.findChildViewById(rootView, id);
      if (movieAwards == null) {
        break missingId;
      }

      id = R.id.movie_label;
      TextView movieLabel = ViewBindings.findChildViewById(rootView, id);
      if (movieLabel == null) {
        break missingId;
      }

      id = R.id.movie_label_score;
      LinearLayout movieLabelScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (movieLabelScoreLayout == null) {
        break missingId;
      }

      id = R.id.movie_score;
      TextView movieScore = ViewBindings.findChildViewById(rootView, id);
      if (movieScore == null) {
        break missingId;
      }

      id = R.id.seperate_line;
      ImageView separateLine = ViewBindings.findChildViewById(rootView, id);
      if (separateLine == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException even when every child was found.
      return new ItemActorFilmographyBinding((LinearLayout) rootView, awardsExpand, awardsShowView,
          expandMark, groupTo, header, movieActorFilmSecondClass, movieActor, movieAwards,
          movieLabel, movieLabelScoreLayout, movieScore, separateLine);
    }
    // getResourceName yields the package:type/entry form, so a missing header view gives a message
    // ending in package:id/header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
