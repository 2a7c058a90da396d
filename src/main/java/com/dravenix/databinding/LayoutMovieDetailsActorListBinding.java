/*
 * Wraps the actor list section of a movie details screen: a LinearLayout root holding a
 * RecyclerView and a CommonItemTitleView title. The inflate overloads create the section and pass
 * its root to bind. bind resolves the RecyclerView first and the title view second, and builds the
 * binding only when both exist. Otherwise it throws a NullPointerException that names the first
 * missing id. Callers reach the list and title through the public fields and the root through
 * getRoot.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.details.widget.CommonItemTitleView;

public final class LayoutMovieDetailsActorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView movieDetailsActorListRv;

  @NonNull
  public final CommonItemTitleView movieDetailsActorListTitleView;

  private LayoutMovieDetailsActorListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView movieDetailsActorListRv,
      @NonNull CommonItemTitleView movieDetailsActorListTitleView) {
    this.rootView = rootView;
    this.movieDetailsActorListRv = movieDetailsActorListRv;
    this.movieDetailsActorListTitleView = movieDetailsActorListTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMovieDetailsActorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMovieDetailsActorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, parent only shapes layout params; the section is added to parent below
    // only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_movie_details_actor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMovieDetailsActorListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before the lookup lets the error path after the block report this id if the
      // list is absent.
      id = R.id.movie_details_actor_list_rv;
      // The search covers the root's descendants; a view with this id that is not a RecyclerView
      // fails the cast with ClassCastException.
      RecyclerView movieDetailsActorListRv = ViewBindings.findChildViewById(rootView, id);
      if (movieDetailsActorListRv == null) {
        break missingId;
      }

      id = R.id.movie_details_actor_list_title_view;
      // The title must be a CommonItemTitleView; a plain view with this id fails the cast rather
      // than producing the missing-id message.
      CommonItemTitleView movieDetailsActorListTitleView = ViewBindings.findChildViewById(rootView, id);
      if (movieDetailsActorListTitleView == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout; only after both lookups succeed is the binding
      // created.
      return new LayoutMovieDetailsActorListBinding((LinearLayout) rootView,
          movieDetailsActorListRv, movieDetailsActorListTitleView);
    }
    // If the RecyclerView is missing, the break occurs before the title lookup, so the message
    // names movie_details_actor_list_rv even when the title is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
