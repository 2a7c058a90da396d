/*
 * Binds the awards layout, whose ConstraintLayout root contains one CommonItemTitleView that
 * callers reach through titleView. Both inflate overloads end in bind, which finds that child by
 * id or throws naming the id.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.details.widget.CommonItemTitleView;

public final class LayoutMovieDetailsAwardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CommonItemTitleView titleView;

  @NonNull
  public static LayoutMovieDetailsAwardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated view is left detached and LayoutInflater builds no layout
    // params for it from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMovieDetailsAwardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. addView below attaches the
    // view when asked.
    View root = inflater.inflate(R.layout.layout_movie_details_awards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMovieDetailsAwardsBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.movie_details_awards_title_view;
      CommonItemTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new LayoutMovieDetailsAwardsBinding((ConstraintLayout) rootView, titleView);
    }
    // This point is reached only when the title view lookup returned null, so id is always the
    // title view id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private LayoutMovieDetailsAwardsBinding(@NonNull ConstraintLayout root,
      @NonNull CommonItemTitleView titleView) {
    this.root = root;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
