/*
 * Gives typed access to the activity_movie_actor_list layout, a ConstraintLayout holding a
 * MovieStarsListView, a back image and a title bar view. bind looks these up in that order, stops
 * at the first missing ID and throws a NullPointerException naming it. Otherwise it builds the
 * holder through the private constructor. The inflate overloads reach the constructor by inflating
 * the layout and calling bind.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.widget.MovieStarsListView;

public final class ActivityMovieActorListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MovieStarsListView movieActorListview;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final View titleBar;

  private ActivityMovieActorListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MovieStarsListView movieActorListview, @NonNull ImageView titleBack,
      @NonNull View titleBar) {
    this.rootView = rootView;
    this.movieActorListview = movieActorListview;
    this.titleBack = titleBack;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMovieActorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovieActorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root reaches bind. Attaching is then done with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_movie_actor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovieActorListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so the throw after the block reports the view that was
    // missing, for example R.id.title_bar when only that one is absent.
    missingId: {
      id = R.id.movie_actor_listview;
      MovieStarsListView movieActorListview = ViewBindings.findChildViewById(rootView, id);
      if (movieActorListview == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A layout with another root type fails here, but only
      // after all three lookups pass.
      return new ActivityMovieActorListBinding((ConstraintLayout) rootView, movieActorListview,
          titleBack, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
