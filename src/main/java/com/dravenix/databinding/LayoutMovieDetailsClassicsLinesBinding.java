/*
 * Binds the classics-lines layout, exposing its ConstraintLayout root, a content TextView and a
 * CommonItemTitleView. Both inflate overloads end in bind. bind finds the two children by id and
 * builds the binding, or throws naming the first id not found.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.details.widget.CommonItemTitleView;

public final class LayoutMovieDetailsClassicsLinesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final CommonItemTitleView titleView;

  @NonNull
  public static LayoutMovieDetailsClassicsLinesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing no parent leaves the view detached and without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMovieDetailsClassicsLinesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, so it
    // happens just once.
    View root = inflater.inflate(R.layout.layout_movie_details_classics_lines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMovieDetailsClassicsLinesBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    // contentTv is checked before titleView, so when both are absent the message names the content
    // id.
    missingId: {
      id = R.id.movie_details_classics_lines_content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.movie_details_classics_lines_title_view;
      CommonItemTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new LayoutMovieDetailsClassicsLinesBinding((ConstraintLayout) rootView, contentTv,
          titleView);
    }
    // id is left at the failed lookup's value and mapped to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private LayoutMovieDetailsClassicsLinesBinding(@NonNull ConstraintLayout root,
      @NonNull TextView contentTv, @NonNull CommonItemTitleView titleView) {
    this.root = root;
    this.contentTv = contentTv;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
