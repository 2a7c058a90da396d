/*
 * Gives typed access to the activity_movie_actor_list_new layout, a RelativeLayout containing a
 * MovieStarsListView and an included title layout. bind finds the list, then finds the include's
 * root and wraps it with LayoutMovieSubPageTitleBinding.bind. As a result, this holder exposes the
 * title's views through a nested binding rather than as its own fields. Any missing ID ends
 * binding with a NullPointerException naming that ID.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.widget.MovieStarsListView;

public final class ActivityMovieActorListNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MovieStarsListView activityMovieActorList;

  @NonNull
  public final LayoutMovieSubPageTitleBinding activityMovieActorListNewTitleLayout;

  private ActivityMovieActorListNewBinding(@NonNull RelativeLayout rootView,
      @NonNull MovieStarsListView activityMovieActorList,
      @NonNull LayoutMovieSubPageTitleBinding activityMovieActorListNewTitleLayout) {
    this.rootView = rootView;
    this.activityMovieActorList = activityMovieActorList;
    this.activityMovieActorListNewTitleLayout = activityMovieActorListNewTitleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMovieActorListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovieActorListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the layout root. addView performs the attach when
    // requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_movie_actor_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovieActorListNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_movie_actor_list;
      MovieStarsListView activityMovieActorList = ViewBindings.findChildViewById(rootView, id);
      if (activityMovieActorList == null) {
        break missingId;
      }

      id = R.id.activity_movie_actor_list_new_title_layout;
      // The include is found as a plain View and only then handed to the nested binding's bind,
      // which runs before this holder is built. If this ID is absent, id already holds it and the
      // nested bind is skipped.
      View activityMovieActorListNewTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityMovieActorListNewTitleLayout == null) {
        break missingId;
      }
      LayoutMovieSubPageTitleBinding binding_activityMovieActorListNewTitleLayout = LayoutMovieSubPageTitleBinding.bind(activityMovieActorListNewTitleLayout);

      return new ActivityMovieActorListNewBinding((RelativeLayout) rootView,
          activityMovieActorList, binding_activityMovieActorListNewTitleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
