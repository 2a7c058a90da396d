/*
 * Binds the view_actor_movies layout to typed references to five of its child views, with an
 * ActorMoviesView as root. inflate creates the view tree without attaching it, optionally adds it
 * to a parent, and hands it to bind; bind may also be called alone on an existing tree. bind
 * resolves the ids in a fixed order and throws on the first one absent, so a returned binding has
 * every field set.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.widget.ActorMoviesView;

public final class ViewActorMoviesBinding implements ViewBinding {
  @NonNull
  private final ActorMoviesView rootView;

  @NonNull
  public final LinearLayout actorMoviesSeparate;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout moviesListLayout;

  @NonNull
  public final HorizontalScrollView moviesScrollView;

  @NonNull
  public final RelativeLayout moviesTitle;

  private ViewActorMoviesBinding(@NonNull ActorMoviesView rootView,
      @NonNull LinearLayout actorMoviesSeparate, @NonNull ImageView arrow,
      @NonNull LinearLayout moviesListLayout, @NonNull HorizontalScrollView moviesScrollView,
      @NonNull RelativeLayout moviesTitle) {
    this.rootView = rootView;
    this.actorMoviesSeparate = actorMoviesSeparate;
    this.arrow = arrow;
    this.moviesListLayout = moviesListLayout;
    this.moviesScrollView = moviesScrollView;
    this.moviesTitle = moviesTitle;
  }

  @Override
  @NonNull
  public ActorMoviesView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActorMoviesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActorMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view, not the parent, must reach bind, which is why attachToRoot is false and
    // addView is done separately; parent is still passed so the root gets layout params from it.
    View root = inflater.inflate(R.layout.view_actor_movies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActorMoviesBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps past the return to the error path; the id variable keeps the failing id
    // for the message.
    missingId: {
      // The lookup uses the id as spelled in the layout, seperate, so the id and the field name
      // actorMoviesSeparate differ in spelling.
      id = R.id.actor_movies_seperate;
      LinearLayout actorMoviesSeparate = ViewBindings.findChildViewById(rootView, id);
      if (actorMoviesSeparate == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.movies_list_layout;
      LinearLayout moviesListLayout = ViewBindings.findChildViewById(rootView, id);
      if (moviesListLayout == null) {
        break missingId;
      }

      id = R.id.movies_scrollview;
      HorizontalScrollView moviesScrollView = ViewBindings.findChildViewById(rootView, id);
      if (moviesScrollView == null) {
        break missingId;
      }

      id = R.id.movies_title;
      RelativeLayout moviesTitle = ViewBindings.findChildViewById(rootView, id);
      if (moviesTitle == null) {
        break missingId;
      }

      // rootView must itself be an ActorMoviesView, or this cast throws ClassCastException.
      return new ViewActorMoviesBinding((ActorMoviesView) rootView, actorMoviesSeparate, arrow,
          moviesListLayout, moviesScrollView, moviesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
