/*
 * Binds the associated-movie list layout, holding typed references to its LinearLayout root, its
 * RecyclerView and its CommonItemTitleView. Both inflate overloads end in bind. bind finds each
 * child by id, then either builds the binding through the private constructor or throws naming the
 * first id it could not find.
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

public final class LayoutMovieDetailsAssociatedMovieListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView associatedMovieRv;

  @NonNull
  public final CommonItemTitleView titleView;

  @NonNull
  public static LayoutMovieDetailsAssociatedMovieListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMovieDetailsAssociatedMovieListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so LayoutInflater can build matching layout params. Attaching is left
    // to addView below, so the view is added at most once.
    View root = inflater.inflate(R.layout.layout_movie_details_associated_movie_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMovieDetailsAssociatedMovieListBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    // Children are checked in the order below, so if both are absent the message names the
    // RecyclerView id.
    missingId: {
      id = R.id.movie_details_associated_movie_rv;
      RecyclerView associatedMovieRv = ViewBindings.findChildViewById(rootView, id);
      if (associatedMovieRv == null) {
        break missingId;
      }

      id = R.id.movie_details_associated_movie_title_view;
      CommonItemTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayout.
      return new LayoutMovieDetailsAssociatedMovieListBinding((LinearLayout) rootView,
          associatedMovieRv, titleView);
    }
    // After a break, id holds the id whose lookup failed. getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private LayoutMovieDetailsAssociatedMovieListBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView associatedMovieRv, @NonNull CommonItemTitleView titleView) {
    this.root = root;
    this.associatedMovieRv = associatedMovieRv;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
