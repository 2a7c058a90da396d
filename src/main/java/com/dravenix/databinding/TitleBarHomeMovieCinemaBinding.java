/*
 * Binds the title_bar_home_movie_cinema layout to seven typed child views under a RelativeLayout
 * root. Both inflate entry points build the tree and end in bind. bind checks the children in
 * alphabetical id order, from background to search, and stops at the first gap. Only a complete
 * set reaches the private constructor, and callers then read the public final fields directly.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class TitleBarHomeMovieCinemaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView cinemaLabel;

  @NonNull
  public final TextView citySelect;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout moveCinemaSwitchedView;

  @NonNull
  public final TextView movieLabel;

  @NonNull
  public final ImageButton search;

  /**
   * Private: instances come only from bind, which has already checked that none of these arguments
   * is null.
   */
  private TitleBarHomeMovieCinemaBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView background, @NonNull TextView cinemaLabel, @NonNull TextView citySelect,
      @NonNull ImageView logo, @NonNull LinearLayout moveCinemaSwitchedView,
      @NonNull TextView movieLabel, @NonNull ImageButton search) {
    this.rootView = rootView;
    this.background = background;
    this.cinemaLabel = cinemaLabel;
    this.citySelect = citySelect;
    this.logo = logo;
    this.moveCinemaSwitchedView = moveCinemaSwitchedView;
    this.movieLabel = movieLabel;
    this.search = search;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarHomeMovieCinemaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached and no parent supplies
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarHomeMovieCinemaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the inflater returns the layout root for
    // bind. The optional attach then happens through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.title_bar_home_movie_cinema, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarHomeMovieCinemaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup writes id before searching, so on a miss id already holds the absent view's id.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.cinema_label;
      TextView cinemaLabel = ViewBindings.findChildViewById(rootView, id);
      if (cinemaLabel == null) {
        break missingId;
      }

      id = R.id.city_select;
      TextView citySelect = ViewBindings.findChildViewById(rootView, id);
      if (citySelect == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.move_cinema_switched_view;
      LinearLayout moveCinemaSwitchedView = ViewBindings.findChildViewById(rootView, id);
      if (moveCinemaSwitchedView == null) {
        break missingId;
      }

      id = R.id.movie_label;
      TextView movieLabel = ViewBindings.findChildViewById(rootView, id);
      if (movieLabel == null) {
        break missingId;
      }

      id = R.id.search;
      ImageButton search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      return new TitleBarHomeMovieCinemaBinding((RelativeLayout) rootView, background, cinemaLabel,
          citySelect, logo, moveCinemaSwitchedView, movieLabel, search);
    }
    // getResourceName turns the numeric id into its resource name for the message. For example, a
    // missing logo is reported by name even though background through city_select were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
