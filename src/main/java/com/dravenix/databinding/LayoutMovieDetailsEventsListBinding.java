/*
 * Binds the events-list layout, giving typed access to its LinearLayout root, an events
 * RecyclerView and a CommonItemTitleView. Both inflate overloads end in bind. bind finds the two
 * children by id and builds the binding, or throws naming the first id not found.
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

public final class LayoutMovieDetailsEventsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView eventsRv;

  @NonNull
  public final CommonItemTitleView titleView;

  @NonNull
  public static LayoutMovieDetailsEventsListBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflate: there is no parent to attach to or to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMovieDetailsEventsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. addView below does the
    // attaching when requested.
    View root = inflater.inflate(R.layout.layout_movie_details_events_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMovieDetailsEventsListBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    // The RecyclerView is checked first, so if neither child exists the message names its id.
    missingId: {
      id = R.id.movie_details_events_list_rv;
      RecyclerView eventsRv = ViewBindings.findChildViewById(rootView, id);
      if (eventsRv == null) {
        break missingId;
      }

      id = R.id.movie_details_events_list_title_view;
      CommonItemTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new LayoutMovieDetailsEventsListBinding((LinearLayout) rootView, eventsRv, titleView);
    }
    // id names whichever lookup returned null, turned into its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private LayoutMovieDetailsEventsListBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView eventsRv, @NonNull CommonItemTitleView titleView) {
    this.root = root;
    this.eventsRv = eventsRv;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
